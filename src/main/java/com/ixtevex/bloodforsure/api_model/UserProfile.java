/*
 * Gson request body describing a user: name, phone, email, lat/lon, uid and fcm_id, all set by one
 * constructor.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Coordinates are strings here, unlike the Float lat/lon of UserLocation, so the caller
     * chooses their text format.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("fcm_id")
    private String fcmId;

    public UserProfile(String name, String phone, String email, String lat, String lon, String uid, String fcmId) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.lat = lat;
        this.lon = lon;
        this.uid = uid;
        this.fcmId = fcmId;
    }

}

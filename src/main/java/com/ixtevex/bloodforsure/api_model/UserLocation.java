/*
 * Gson request body giving a uid's position as lat/lon, along with a name and a phone.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLocation {

    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * Boxed Float, so a null lat or lon is left out of the JSON by default rather than sent as 0.
     */
    @Expose
    @SerializedName("lat")
    private Float lat;

    @Expose
    @SerializedName("lon")
    private Float lon;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * No args constructor for use in serialization
     *
     */
    public UserLocation() {
    }


    public UserLocation(String uid, Float lat, Float lon, String name, String phone) {
        this.uid = uid;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.phone = phone;
    }
}

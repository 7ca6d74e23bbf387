/*
 * Gson request body for a donor search by blood group around a lat/lon, with a radius and a type
 * code.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonorSearchRequest {
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("lat")
    private float lat;

    @Expose
    @SerializedName("lon")
    private float lon;

    /**
     * Sent under the lowercase bloodgroup key.
     */
    @Expose
    @SerializedName("bloodgroup")
    private String bloodGroup;

    @Expose
    @SerializedName("radius")
    private int radius;

    @Expose
    @SerializedName("type")
    private int type;

    /**
     * No args constructor for use in serialization
     *
     */
    public DonorSearchRequest() {
    }


    /**
     * Argument order (bloodGroup, uid, lat, lon, type, radius) differs from the field order, so
     * pass type before radius.
     */
    public DonorSearchRequest(String bloodGroup, String uid, float lat, float lon, int type, int radius) {
        this.bloodGroup = bloodGroup;
        this.lat = lat;
        this.uid = uid;
        this.lon = lon;
        this.type = type;
        this.radius = radius;
    }
}

/*
 * Gson request body that filters locations around a uid's lat/lon by a radius and a category code.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationFilter {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("lat")
    private float lat;

    @Expose
    @SerializedName("lon")
    private float lon;

    @Expose
    @SerializedName("radius")
    private int radius;

    @Expose
    @SerializedName("category")
    private int category;

    /**
     * No args constructor for use in serialization
     *
     */
    public LocationFilter() {
    }


    /**
     * All numeric fields are primitives, so the no-arg constructor yields 0 for each and every one
     * of them is serialized.
     */
    public LocationFilter(String uid, float lat, float lon, int radius, int category) {
        this.uid = uid;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
        this.category = category;
    }
}

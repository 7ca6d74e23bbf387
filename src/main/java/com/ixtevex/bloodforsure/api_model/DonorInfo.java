/*
 * Gson request body describing a donor. Its three constructors fill different subsets of the
 * fields: the full profile, just uid with dp_url, or uid with bgroup and state.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonorInfo {
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("dp_url")
    private String dpUrl;

    @Expose
    @SerializedName("weight")
    private Float weight;

    /**
     * height and state are primitive ints, so they are always serialized: a DonorInfo built from
     * (uid, dpUrl) still sends height 0 and state 0, while its null boxed fields such as weight
     * and lat are left out by default.
     */
    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("lat")
    private Float lat;

    @Expose
    @SerializedName("lon")
    private Float lon;

    @Expose
    @SerializedName("bgroup")
    private String bloodGroup;

    @Expose
    @SerializedName("state")
    private int state;

    /**
     * No args constructor for use in serialization
     */
    public DonorInfo() {
    }

    /**
     * Takes address and dob before weight, an order that differs from the fields; dpUrl stays
     * null.
     */
    public DonorInfo(String uid, String name, String gender, String address, String dob, Float weight, int height, Float lat, Float lon, String bloodGroup, int state) {
        this.uid = uid;
        this.name = name;
        this.gender = gender;
        this.weight = weight;
        this.height = height;
        this.address = address;
        this.dob = dob;
        this.lat = lat;
        this.lon = lon;
        this.bloodGroup = bloodGroup;
        this.state = state;
    }

    public DonorInfo(String uid, String dpUrl) {
        this.uid = uid;
        this.dpUrl = dpUrl;
    }

    public DonorInfo(String uid, String bloodGroup, int state) {
        this.uid = uid;
        this.bloodGroup = bloodGroup;
        this.state = state;
    }
}

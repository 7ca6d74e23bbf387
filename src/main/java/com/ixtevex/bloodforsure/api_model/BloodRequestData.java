/*
 * Gson model of a blood request: who posts it, where (lat/lon), for whom, how many persons, which
 * group and type, status fields, contact numbers and a message. It is built through one all-field
 * constructor or left empty by the no-arg one. It has no getters, so its values leave the object
 * through Gson's field reflection.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodRequestData {
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("ids")
    private List<String> ids = null;

    /**
     * A primitive long, so it reads 0 after the no-arg constructor and is always written, unlike
     * the boxed fields, which Gson leaves out when null by default.
     */
    @Expose
    @SerializedName("dateTime")
    private long dateTime;

    @Expose
    @SerializedName("lat")
    private Float lat;

    @Expose
    @SerializedName("lon")
    private Float lon;

    @Expose
    @SerializedName("toWhom")
    private String toWhom;

    @Expose
    @SerializedName("postLoc")
    private String postLoc;

    @Expose
    @SerializedName("totalPersons")
    private Integer totalPersons;

    @Expose
    @SerializedName("bloodGroup")
    private String bloodGroup;

    @Expose
    @SerializedName("bloodType")
    private String bloodType;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("liveStatus")
    private String liveStatus;

    @Expose
    @SerializedName("phoneNumbers")
    private List<String> phoneNumbers = null;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Parameters come in a different order from the fields (uid and dateTime first, message near
     * the end), so callers must match this signature, not the field list.
     */
    public BloodRequestData(String uid, long dateTime, Float lat, Float lon, String toWhom, String postLoc, Integer totalPersons, String bloodGroup, String bloodType, List<String> ids, String status, String liveStatus, String message, List<String> phoneNumbers, String phone, String name) {
        this.message = message;
        this.uid = uid;
        this.ids = ids;
        this.dateTime = dateTime;
        this.lat = lat;
        this.lon = lon;
        this.toWhom = toWhom;
        this.postLoc = postLoc;
        this.totalPersons = totalPersons;
        this.bloodGroup = bloodGroup;
        this.bloodType = bloodType;
        this.status = status;
        this.liveStatus = liveStatus;
        this.phoneNumbers = phoneNumbers;
        this.phone = phone;
        this.name = name;
    }

    public BloodRequestData() {
    }

}

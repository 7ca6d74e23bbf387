/*
 * Carries a case submission as JSON: twelve fields, each written under its @SerializedName key,
 * filled by one of two constructors that differ only in whether coordinates are supplied.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseRequest {
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("caseType")
    @Expose
    private String caseType;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("age")
    @Expose
    private Integer age;
    /**
     * A primitive long, so it is always written, as 0 if the caller passed 0, unlike the boxed age
     * and pincode, which can be null.
     */
    @SerializedName("phone")
    @Expose
    private long phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private Integer pincode;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * lat and lon are boxed Floats so they can stay null when the shorter constructor is used.
     */
    @SerializedName("lat")
    @Expose
    private Float lat;
    @SerializedName("lon")
    @Expose
    private Float lon;

    public CaseRequest(String uid, String caseType, String service, String name, Integer age, long phone, String email, String city, Integer pincode, String comment, Float lat, Float lon) {
        this.uid = uid;
        this.caseType = caseType;
        this.service = service;
        this.name = name;
        this.age = age;
        this.phone = phone;
        this.email = email;
        this.city = city;
        this.pincode = pincode;
        this.comment = comment;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Leaves lat and lon null; with Gson's default settings null fields are omitted, so the JSON
     * then has no lat or lon keys at all.
     */
    public CaseRequest(String uid, String caseType, String service, String name, Integer age, long phone, String email, String city, Integer pincode, String comment) {
        this.uid = uid;
        this.caseType = caseType;
        this.service = service;
        this.name = name;
        this.age = age;
        this.phone = phone;
        this.email = email;
        this.city = city;
        this.pincode = pincode;
        this.comment = comment;
    }
}

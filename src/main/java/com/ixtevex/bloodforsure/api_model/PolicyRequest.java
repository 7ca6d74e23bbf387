/*
 * Builds a policy request sent as JSON: applicant details, coverage amount, nicotine and
 * medical-condition answers, and a list of Member entries, each with a type and an age. Three
 * constructors fill all fields, all fields except the coordinates, or nothing. Each field is
 * written under its @SerializedName key.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyRequest {

    @SerializedName("uid")
    @Expose
    private String uid;
    /**
     * Sent as a string, not a number, so its formatting comes entirely from the caller.
     */
    @SerializedName("coverageAmount")
    @Expose
    private  String coverageAmount;
    @SerializedName("nicotine")
    @Expose
    private String nicotine;
    @SerializedName("medicalCondition")
    @Expose
    private String medicalCondition;
    @SerializedName("name")
    @Expose
    private String name;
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

    /**
     * Starts as null; the constructors that take members overwrite it with whatever list is
     * passed, including null.
     */
    @SerializedName("members")
    @Expose
    private List<Member> members = null;
    @SerializedName("lat")
    @Expose
    private Float lat;
    @SerializedName("lon")
    @Expose
    private Float lon;


    public PolicyRequest(String uid, String coverageAmount, String nicotine, String medicalCondition, String name, long phone, String email, String city, Integer pincode, List<PolicyRequest.Member> members, Float lat, Float lon) {
        this.uid = uid;
        this.coverageAmount = coverageAmount;
        this.nicotine = nicotine;
        this.medicalCondition = medicalCondition;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.city = city;
        this.pincode = pincode;
        this.members = members;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Leaves lat and lon null; with Gson's default settings they are then omitted from the JSON.
     */
    public PolicyRequest(String uid, String coverageAmount, String nicotine, String medicalCondition, String name, long phone, String email, String city, Integer pincode, List<PolicyRequest.Member> members) {
        this.uid = uid;
        this.coverageAmount = coverageAmount;
        this.nicotine = nicotine;
        this.medicalCondition = medicalCondition;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.city = city;
        this.pincode = pincode;
        this.members = members;
    }

    /**
     * Leaves every reference field null and phone at 0; there are no setters, so an instance made
     * this way can only be filled by reflection, as Gson does.
     */
    public PolicyRequest() {
    }

    /**
     * Static, so instances are created on their own, without a PolicyRequest, and then passed in
     * as the members list.
     */
    public static class Member {
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("age")
        @Expose
        private  Integer age;

        public Member(String type, Integer age) {
            this.type = type;
            this.age = age;
        }

    }
}

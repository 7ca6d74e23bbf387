/*
 * Gson model pairing a uid with a phone held as a long, so the phone is written as a JSON number.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneUserRecord {
    @Expose
    @SerializedName("uid")
    private String uid;


    @Expose
    @SerializedName("phone")
    private long phone;


    public PhoneUserRecord(String uid, long phone) {
        this.uid = uid;
        this.phone = phone;

    }

    public PhoneUserRecord() {
    }

}

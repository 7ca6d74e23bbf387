/*
 * Gson request body with the same two keys as PhoneUserRecord: uid, and phone as a long that
 * defaults to 0.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneUserRequest {
    @Expose
    @SerializedName("uid")
    private String uid;


    @Expose
    @SerializedName("phone")
    private long phone;

    public PhoneUserRequest(String uid, long phone) {
        this.uid = uid;
        this.phone = phone;

    }

    public PhoneUserRequest() {
    }

}

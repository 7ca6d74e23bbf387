/*
 * Holds a broadcast payload of phone numbers, a uid, a blood group and a message, each written to
 * JSON under the key named in its @SerializedName.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastRequest {

    @SerializedName("phoneNumbers")
    @Expose
    private List<String> phoneNumbers = null;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("bloodgroup")
    @Expose
    private  String bloodgroup;
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * Every value is set only here; with Gson's default settings a null phoneNumbers list is left
     * out of the JSON rather than sent as null.
     */
    public BroadcastRequest(List<String> phoneNumbers, String uid, String bloodgroup, String message) {
        this.phoneNumbers = phoneNumbers;
        this.uid = uid;
        this.bloodgroup = bloodgroup;
        this.message = message;
    }
}

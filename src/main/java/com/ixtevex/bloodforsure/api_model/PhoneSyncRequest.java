/*
 * Gson request body pairing a list of phone numbers with a uid; it has the same keys as
 * ContactSyncRequest minus name.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneSyncRequest {
    @Expose
    @SerializedName("phoneNumbers")
    private List<String> phoneNumbers = null;
    @Expose
    @SerializedName("uid")
    private String uid;


    public PhoneSyncRequest(List<String> phoneNumbers, String uid) {
        this.phoneNumbers = phoneNumbers;
        this.uid = uid;
    }

}

/*
 * Gson request body carrying a list of phone numbers together with a uid and a name, set once
 * through its only constructor.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSyncRequest {
    @Expose
    @SerializedName("phoneNumbers")
    private List<String> phoneNumbers = null;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("name")
    private String name;


    public ContactSyncRequest(List<String> phoneNumbers, String uid, String name) {
        this.phoneNumbers = phoneNumbers;
        this.uid = uid;
        this.name = name;
    }

}

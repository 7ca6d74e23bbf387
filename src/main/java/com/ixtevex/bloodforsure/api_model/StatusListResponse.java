/*
 * Gson model of a reply with a status and a response that is a list of strings.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusListResponse {

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("response")
    private List<String> response = null;
}

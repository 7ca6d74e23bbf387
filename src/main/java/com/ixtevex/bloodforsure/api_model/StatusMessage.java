/*
 * Gson model holding only a status string from a reply, read through getStatus.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMessage {

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;
}

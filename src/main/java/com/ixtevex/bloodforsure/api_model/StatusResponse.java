/*
 * Gson model with a single status field, the same shape as StatusMessage and StatusResult.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;
}

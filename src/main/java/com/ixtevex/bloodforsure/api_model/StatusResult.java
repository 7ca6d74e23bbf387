/*
 * Gson model holding one status string; a missing status key leaves getStatus returning null.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResult {

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;
}

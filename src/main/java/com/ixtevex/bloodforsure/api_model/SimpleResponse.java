/*
 * Gson model of a reply with three strings: status, message, and a response that here is a plain
 * string, not an object or list.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleResponse {
    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("response")
    private String response;
}

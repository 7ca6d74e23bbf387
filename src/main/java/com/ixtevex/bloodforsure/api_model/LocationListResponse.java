/*
 * Gson model of a reply listing locations, each as a lat/lon pair, along with a status.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListResponse {


    public List<Response> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("response")
    private List<Response> response = null;


    /**
     * lat and lon arrive as strings; callers must parse them, for example with Float.parseFloat,
     * and handle null or malformed values.
     */
    public class Response {
        @Expose
        @SerializedName("lat")
        private String lat;

        @Expose
        @SerializedName("lon")
        private String lon;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }


}

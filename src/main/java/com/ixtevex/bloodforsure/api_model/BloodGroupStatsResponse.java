/*
 * Gson model of a reply holding a status string, a list of phone numbers and per-blood-group
 * entries, each with a count and a percentage; callers read it only through getters.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BloodGroupStatsResponse {

    public List<Response> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("phoneNumbers")
    private ArrayList<String> phoneNumbers;

    /**
     * Null until parsed; if the reply has no response key, getResponse returns null rather than an
     * empty list.
     */
    @Expose
    @SerializedName("response")
    private List<Response> response = null;


    /**
     * Inner class whose boxed fields stay null when a key is missing from an entry.
     */
    public class Response {
        @Expose
        @SerializedName("bloodGroup")
        private String bloodGroup;

        public Float getPercentage() {
            return percentage;
        }

        @Expose
        @SerializedName("percentage")
        private Float percentage;


        @Expose
        @SerializedName("count")
        private Integer count;

        public String getBloodGroup() {
            return bloodGroup;
        }

        public Integer getCount() {
            return count;
        }
    }


}

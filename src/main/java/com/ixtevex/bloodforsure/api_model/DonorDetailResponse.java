/*
 * Gson model of a donor-detail reply: a status and a message, plus a nested Response with the
 * donor's name, gender, weight, height, address, dob, state and blood group. Everything is read
 * through getters; there are no setters.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonorDetailResponse {
    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no response key, so check it before calling any Response getter.
     */
    @Expose
    @SerializedName("response")
    private Response response;


    /**
     * Numeric fields are boxed Integers and stay null when absent, so unboxing them to int without
     * a check throws NullPointerException.
     */
    public class Response {
        public String getAddress() {
            return address;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }

        public Integer getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public Integer getState() {
            return state;
        }

        public Integer getWeight() {
            return weight;
        }

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("gender")
        private String gender;

        @Expose
        @SerializedName("weight")
        private Integer weight;

        @Expose
        @SerializedName("height")
        private Integer height;

        @Expose
        @SerializedName("address")
        private String address;

        @Expose
        @SerializedName("dob")
        private String dob;

        @Expose
        @SerializedName("state")
        private Integer state;

        public String getBloodGroup() {
            return bloodGroup;
        }

        /**
         * Filled from the bGroup key, not bloodGroup.
         */
        @Expose
        @SerializedName("bGroup")
        private String bloodGroup;

    }


}

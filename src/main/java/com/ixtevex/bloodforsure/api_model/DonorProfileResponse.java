/*
 * Gson model of a profile reply: status, message and a nested Response holding phone, weight,
 * height, blood group and state, all read through getters.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonorProfileResponse {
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
     * Null when the reply has no response key.
     */
    @Expose
    @SerializedName("response")
    private Response response;


    public class Response {

        /**
         * A primitive long, so a missing phone reads as 0 rather than null, and the phone is
         * expected as a JSON number.
         */
        @Expose
        @SerializedName("phone")
        private long phone;

        /**
         * weight, height and state are boxed and stay null when absent, unlike phone.
         */
        @Expose
        @SerializedName("weight")
        private Integer weight;

        @Expose
        @SerializedName("height")
        private Integer height;

        @Expose
        @SerializedName("bGroup")
        private String bloodGroup;

        @Expose
        @SerializedName("state")
        private Integer state;


        public long getPhone() {
            return phone;
        }

        public Integer getWeight() {
            return weight;
        }

        public Integer getHeight() {
            return height;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public Integer getState() {
            return state;
        }
    }


}

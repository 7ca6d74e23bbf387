package com.ixtevex.bloodforsure.health_community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the contact search: the numbers sent that belong to users, each with that user's id
 * and name.
 */
public class SearchResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("response")
    private List<Response> response;

    public String getStatus() {
        return status;
    }

    public List<Response> getResponse() {
        return response;
    }

    public class Response {

        /**
         * The number as it was sent, so it matches the phone-book entry it came from.
         */
        @Expose
        @SerializedName("number")
        private String number;

        @Expose
        @SerializedName("userId")
        private String userId;

        @Expose
        @SerializedName("name")
        private String name;

        public String getNumber() {
            return number;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Gson model of a donor-list reply: a status and a list of donors, each with name, phone, uid and
 * lat/lon. Each entry also has a map Marker slot that code fills after parsing.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonorListResponse {

    public List<Response> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null if the reply lacks a response key; getResponse then returns null.
     */
    @Expose
    @SerializedName("response")
    private List<Response> response = null;


    public class Response {
        public Marker getLocation() {
            return location;
        }

        public Marker location;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("phone")
        private String phone;

        @Expose
        @SerializedName("uid")
        private String uid;

        @Expose
        @SerializedName("lat")
        private Float lat;

        @Expose
        @SerializedName("lon")
        private Float lon;

        public String getName() {
            return name;
        }


        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public Float getLat() {
            return lat;
        }

        public Float getLon() {
            return lon;
        }

        public void setLocation(Marker location) {
            this.location = location;
        }
    }


}

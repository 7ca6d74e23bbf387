/*
 * Models the JSON returned for a login: a status string, a message and a nested Response holding
 * the user's profile. Gson fills each field from the key named in its @SerializedName, and
 * reference fields stay null when their key is absent. Callers read values through getters.
 * toString dumps everything, including fields that have no getter.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("message")
    @Expose
    private String message;


    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Delegates the nested part to Response.toString, so one call logs the whole profile; a null
     * response prints as response=null.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "status='" + status + '\'' +
                ", response=" + response +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Profile of the logged-in user. Because this is a non-static inner class, constructing it
     * directly needs an enclosing LoginResponse instance.
     */
    public class Response {

        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Both the JSON key and the field are bGroup; the getter for it is named getBGroup.
         */
        @SerializedName("bGroup")
        @Expose
        private String bGroup;
        /**
         * createdAt, phone and updatedAt are primitive longs, so a missing key reads as 0, not
         * null; the Integer fields dpStatus, height, state and weight read as null instead.
         */
        @SerializedName("createdAt")
        @Expose
        private long createdAt;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("dob")
        @Expose
        private String dob;
        @SerializedName("dpId")
        @Expose
        private String dpId;
        @SerializedName("dpStatus")
        @Expose
        private Integer dpStatus;
        @SerializedName("dpUrl")
        @Expose
        private String dpUrl;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("fcmId")
        @Expose
        private String fcmId;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("height")
        @Expose
        private Integer height;
        /**
         * lat, lon, createdAt, updatedAt, deviceId, dpId and fcmId have no getters in this class;
         * they are visible only through toString.
         */
        @SerializedName("lat")
        @Expose
        private Float lat;
        @SerializedName("lon")
        @Expose
        private Float lon;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("oldBid")
        @Expose
        private String oldBid;
        @SerializedName("phone")
        @Expose
        private long phone;
        @SerializedName("photoUrl")
        @Expose
        private String photoUrl;
        @SerializedName("state")
        @Expose
        private Integer state;
        @SerializedName("updatedAt")
        @Expose
        private long updatedAt;
        @SerializedName("weight")
        @Expose
        private Integer weight;

        public String getAddress() {
            return address;
        }

        public String getBGroup() {
            return bGroup;
        }

        public String getDob() {
            return dob;
        }

        public Integer getDpStatus() {
            return dpStatus;
        }

        public String getDpUrl() {
            return dpUrl;
        }

        public String getEmail() {
            return email;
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

        public String getOldBid() {
            return oldBid;
        }

        /**
         * Returns 0 when the response had no phone key, so a missing number shows up as 0 rather
         * than as null.
         */
        public long getPhone() {
            return phone;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public Integer getState() {
            return state;
        }

        public Integer getWeight() {
            return weight;
        }

        /**
         * Prints every field, with string values in single quotes and numbers bare; for example,
         * phone=0 appears when the key was absent.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "address='" + address + '\'' +
                    ", bGroup='" + bGroup + '\'' +
                    ", createdAt=" + createdAt +
                    ", deviceId='" + deviceId + '\'' +
                    ", dob='" + dob + '\'' +
                    ", dpId='" + dpId + '\'' +
                    ", dpStatus=" + dpStatus +
                    ", dpUrl='" + dpUrl + '\'' +
                    ", email='" + email + '\'' +
                    ", fcmId='" + fcmId + '\'' +
                    ", gender='" + gender + '\'' +
                    ", height=" + height +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    ", name='" + name + '\'' +
                    ", oldBid='" + oldBid + '\'' +
                    ", phone=" + phone +
                    ", photoUrl='" + photoUrl + '\'' +
                    ", state=" + state +
                    ", updatedAt=" + updatedAt +
                    ", weight=" + weight +
                    '}';
        }
    }
}

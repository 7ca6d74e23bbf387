/*
 * Builds the login payload sent as JSON: user identity, photo URL, device and FCM ids and
 * coordinates, all set at once by the constructor and also readable through public fields.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("uid")
    @Expose
    public String uid;
    @SerializedName("photo_url")
    @Expose
    public String photoUrl;
    @SerializedName("device_id")
    @Expose
    public String deviceId;
    @SerializedName("fcm_id")
    @Expose
    public String fcmId;
    @SerializedName("lat")
    @Expose
    public Float lat;
    @SerializedName("lon")
    @Expose
    public Float lon;

    public LoginRequest(String name, String email, String uid, String photoUrl, String deviceId, String fcmId, Float lat, Float lon) {
        this.name = name;
        this.email = email;
        this.uid = uid;
        this.photoUrl = photoUrl;
        this.deviceId = deviceId;
        this.fcmId = fcmId;
        this.lat = lat;
        this.lon = lon;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Labels photo_url, device_id and fcm_id with their JSON key names rather than the field
     * names, so logged text matches the wire format.
     */
    @Override
    public String toString() {
        return "LoginRequest{" +
                "name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", uid='" + uid + '\'' +
                ", photo_url='" + photoUrl + '\'' +
                ", device_id='" + deviceId + '\'' +
                ", fcm_id='" + fcmId + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}

/*
 * Gson request body for a booking: patient and guardian names, a city id, and a source and
 * destination, each with its own lat/lon. It also carries a date-time, booking, vehicle and
 * medical-condition ids, add-ons, contact details, the caller's uid, fcm_id and lat/lon, and a
 * comment. Every scalar, coordinates included, is a String, so callers format numbers before
 * building it. One constructor sets every field and there are no getters.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingRequest {

    @Expose
    @SerializedName("patient")
    private String patient;

    /**
     * The Java name is guardian but the JSON key is gardian; the server sees only the key.
     */
    @Expose
    @SerializedName("gardian")
    private String guardian;

    @Expose
    @SerializedName("city_id")
    private String cityId;

    @Expose
    @SerializedName("gsource")
    private String source;

    @Expose
    @SerializedName("gsourcelat")
    private String sourceLat;

    @Expose
    @SerializedName("gsourcelon")
    private String sourceLon;


    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("gdestination")
    private String destination;

    @Expose
    @SerializedName("gdestinationlat")
    private String destinationLat;

    @Expose
    @SerializedName("gdestinationlon")
    private String destinationLon;

    @Expose
    @SerializedName("datetime")
    private String dateTime;

    @Expose
    @SerializedName("bookingtype_id")
    private String bookingTypeId;

    @Expose
    @SerializedName("vehicletype_id")
    private String vehicleTypeId;

    @Expose
    @SerializedName("medicalcondition_id")
    private String medicalConditionId;

    /**
     * Serialized as an array of objects, for example [{"id":"3"},{"id":"4"}] for two AddonType
     * values; a null list is left out by default.
     */
    @Expose
    @SerializedName("addon_type")
    private List<AddonType> addonTypes = null;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("fcm_id")
    private String fcmId;

    /**
     * Separate from gsourcelat and gsourcelon; this pair is sent under the plain lat and lon keys.
     */
    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("comment")
    private String comment;

    public BookingRequest(String patient, String guardian, String cityId, String source, String sourceLat, String sourceLon, String phone, String email, String destination, String destinationLat, String destinationLon, String dateTime, String bookingTypeId, String vehicleTypeId, String medicalConditionId, List<AddonType> addonTypes, String uid, String fcmId, String lat, String lon, String comment) {
        this.patient = patient;
        this.guardian = guardian;
        this.cityId = cityId;
        this.source = source;
        this.sourceLat = sourceLat;
        this.sourceLon = sourceLon;
        this.phone = phone;
        this.email = email;
        this.destination = destination;
        this.destinationLat = destinationLat;
        this.destinationLon = destinationLon;
        this.dateTime = dateTime;
        this.bookingTypeId = bookingTypeId;
        this.vehicleTypeId = vehicleTypeId;
        this.medicalConditionId = medicalConditionId;
        this.addonTypes = addonTypes;
        this.uid = uid;
        this.fcmId = fcmId;
        this.lat = lat;
        this.lon = lon;
        this.comment = comment;
    }

    /**
     * Static, so it can be built without a BookingRequest; it wraps one id string per add-on.
     */
    public static class AddonType {


        @Expose
        @SerializedName("id")
        private String id;

        public AddonType(String id) {
            this.id = id;
        }
    }
}

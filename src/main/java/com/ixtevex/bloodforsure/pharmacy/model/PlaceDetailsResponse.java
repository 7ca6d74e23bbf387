/*
 * Gson model for a single place's details reply: a status, a list of html_attributions and one
 * Result. The Result adds fields that the nearby-search model lacks, such as formatted_address,
 * international_phone_number, website, and a list of Photo entries that each carry a
 * photo_reference. Unlike NearbySearchResponse, Location is nested inside Geometry here, so code
 * that reads coordinates from both models needs different type names.
 */
package com.ixtevex.bloodforsure.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceDetailsResponse {

    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Parsed as untyped objects, and no getter in this class exposes them.
     */
    @SerializedName("html_attributions")
    @Expose
    private List<Object> htmlAttributions = null;

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public class Geometry {

        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation() {
            return location;
        }

        /**
         * Inner class of Geometry, so its full name is PlaceDetailsResponse.Geometry.Location.
         */
        public class Location {

            @SerializedName("lat")
            @Expose
            private Float lat;
            @SerializedName("lng")
            @Expose
            private Float lng;

            public Float getLat() {
                return lat;
            }

            public Float getLng() {
                return lng;
            }

        }
    }

    /**
     * Both this object and its boxed open_now can be missing, so a reader must check for null at
     * two levels.
     */
    public class OpeningHours {

        @SerializedName("open_now")
        @Expose
        private Boolean openNow;

        public Boolean getOpenNow() {
            return openNow;
        }

    }

    public class Photo {

        @SerializedName("photo_reference")
        @Expose
        private String photoReference;

        public String getPhotoReference() {
            return photoReference;
        }

    }

    public class Result {

        @SerializedName("formatted_address")
        @Expose
        private String formattedAddress;
        @SerializedName("geometry")
        @Expose
        private Geometry geometry;
        @SerializedName("international_phone_number")
        @Expose
        private String internationalPhoneNumber;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("opening_hours")
        @Expose
        private OpeningHours openingHours;
        /**
         * Null when the reply has no photos key, not an empty list.
         */
        @SerializedName("photos")
        @Expose
        private List<Photo> photos;
        /**
         * Float, so an absent rating reads as null rather than 0.
         */
        @SerializedName("rating")
        @Expose
        private Float rating;
        @SerializedName("website")
        @Expose
        private String website;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        public String getInternationalPhoneNumber() {
            return internationalPhoneNumber;
        }

        public String getName() {
            return name;
        }

        public OpeningHours getOpeningHours() {
            return openingHours;
        }

        public List<Photo> getPhotos() {
            return photos;
        }

        public Float getRating() {
            return rating;
        }

        public String getWebsite() {
            return website;
        }

    }
}

/*
 * Gson model for a nearby-search JSON reply, with each field's JSON key given by @SerializedName.
 * The top level carries a status, an optional next_page_token and a list of Result entries. Each
 * Result holds a place's name, vicinity, place_id, rating, opening_hours and geometry, which nests
 * a Location with lat and lng. Wrapper types such as Float and Boolean let a missing key stay
 * null, which PlaceAdapter checks for rating and opening hours.
 */
package com.ixtevex.bloodforsure.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbySearchResponse {

    @SerializedName("next_page_token")
    @Expose
    private String nextPageToken;
    /**
     * Stays null when the reply has no results key, so callers must check it before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<Result> getResults() {
        return results;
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

    }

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

    /**
     * The adapter's Open label reads open_now; a place whose reply gives no open_now shows Closed.
     */
    public class OpeningHours {

        @SerializedName("open_now")
        @Expose
        private Boolean openNow;

        public Boolean getOpenNow() {
            return openNow;
        }

    }

    public class Result {

        @SerializedName("geometry")
        @Expose
        private Geometry geometry;

        public String getDistance() {
            return distance;
        }

        /**
         * distance is the only field with a setter, so it can be filled in after parsing as well
         * as from a distance key.
         */
        public void setDistance(String distance) {
            this.distance = distance;
        }

        @SerializedName("distance")
        @Expose
        private String distance;

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("opening_hours")
        @Expose
        private OpeningHours openingHours;
        @SerializedName("place_id")
        @Expose
        private String placeId;
        @SerializedName("rating")
        @Expose
        private Float rating;
        @SerializedName("vicinity")
        @Expose
        private String vicinity;

        public Geometry getGeometry() {
            return geometry;
        }

        public String getName() {
            return name;
        }

        public OpeningHours getOpeningHours() {
            return openingHours;
        }

        public String getPlaceId() {
            return placeId;
        }

        public Float getRating() {
            return rating;
        }

        public String getVicinity() {
            return vicinity;
        }

    }

}

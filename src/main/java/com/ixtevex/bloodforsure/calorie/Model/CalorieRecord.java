/*
 * Gson model of calorie figures for one date. CalorieDatabase.saveRecord stores it as a single
 * calorie value keyed by that date.
 */
package com.ixtevex.bloodforsure.calorie.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalorieRecord {

    @Expose
    @SerializedName("swimming")
    public long swimming;
    /**
     * Boxed, so it is null when the JSON lacks the key, and saveRecord unboxes it.
     */
    @Expose
    @SerializedName("date")
    private Long date;
    /**
     * When this is zero, saveRecord stores pedometer + swimming + yoga instead.
     */
    @Expose
    @SerializedName("sumCalories")
    public long sumCalories;
    @Expose
    @SerializedName("yoga")
    public long yoga;
    /**
     * The JSON key is capitalized, unlike the field name.
     */
    @Expose
    @SerializedName("Pedometer")
    public long pedometer;

    public Long getDate() {
        return date;
    }

    public long getPedometer() {
        return pedometer;
    }

    public void setSwimming(long swimming) {
        this.swimming = swimming;
    }

    public long getSwimming() {
        return swimming;
    }

    public long getYoga() {
        return yoga;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setSumCalories(long sumCalories) {
        this.sumCalories = sumCalories;
    }

    public long getSumCalories() {
        return sumCalories;
    }

    public void setYoga(long yoga) {
        this.yoga = yoga;
    }

    public void setPedometer(long pedometer) {
        this.pedometer = pedometer;
    }
}

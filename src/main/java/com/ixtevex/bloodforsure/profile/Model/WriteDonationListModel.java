/*
 * Records one blood donation entry as public fields that Gson maps to JSON keys: timestamp, count,
 * display time, recipient, location, blood type and thoughts. @Keep protects the fields from
 * shrinking. The constructor fills five of the seven fields, and count and displayTime are set
 * separately or left null.
 */
package com.ixtevex.bloodforsure.profile.Model;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class WriteDonationListModel {

    /**
     * Stored as a long that defaults to 0 with the empty constructor; displayTime is a separate
     * string and is not derived from this value here.
     */
    @SerializedName("dateTime")
    @Expose
    public long dateTime;
    /**
     * Has no getter or setter, so it is read and written only through the public field.
     */
    @SerializedName("count")
    @Expose
    public String count;
    @SerializedName("displayTime")
    @Expose
    public String displayTime;
    @SerializedName("toWhom")
    @Expose
    public String toWhom;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("bloodType")
    @Expose
    public String bloodType;
    @SerializedName("thoughts")
    @Expose
    public String thoughts;

    /**
     * count and displayTime are not parameters, so they stay null until assigned directly or
     * through setDisplayTime.
     */
    public WriteDonationListModel(long dateTime, String toWhom, String location, String bloodType,
                                  String thoughts) {
        this.dateTime = dateTime;
        this.toWhom = toWhom;
        this.location = location;
        this.bloodType = bloodType;
        this.thoughts = thoughts;
    }

    public WriteDonationListModel() {
    }

    public String getBloodType() {
        return bloodType;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getLocation() {
        return location;
    }

    public String getThoughts() {
        return thoughts;
    }

    public String getToWhom() {
        return toWhom;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setThoughts(String thoughts) {
        this.thoughts = thoughts;
    }

    public void setToWhom(String toWhom) {
        this.toWhom = toWhom;
    }
}

/*
 * A plain bean with a public no-arg constructor and a getter and setter per field, the shape
 * Firebase's class mapping reads and writes. The three-argument constructor covers the local-table
 * fields. The ten-argument one chains to it and then fills the rest. Primitive fields default to 0
 * when unset, while startTime, endTime and phone are boxed and stay null when absent.
 */
package com.ixtevex.bloodforsure.health_activities.Model;

/**
 * One timed session. Stored in the database under new_database/<activity>/<uid>/<date>, where
 * the readers look up "duration" (seconds) and "calorie"; the local table keeps date, duration
 * and calorie only.
 */
public class ActivityModel {
    private long date;
    private long duration;
    private int calorie;
    /**
     * Boxed so a missing start time reads as null rather than 0.
     */
    private Long startTime;
    private Long endTime;
    private double latitude;
    private double longitude;
    private String photoUrl;
    /**
     * Boxed Long, so a missing phone stays null; callers must check before unboxing.
     */
    private Long phone;
    private long day;

    /**
     * Needed for Firebase to build an instance before calling the setters; every field keeps its
     * default.
     */
    public ActivityModel() {
    }

    /**
     * Leaves startTime, endTime, phone and photoUrl null, and latitude, longitude and day at 0.
     */
    public ActivityModel(long date, long duration, int calorie) {
        this.date = date;
        this.duration = duration;
        this.calorie = calorie;
    }

    public ActivityModel(long date, long duration, int calorie, Long startTime, Long endTime, double latitude,
                         double longitude, String photoUrl, Long phone, long day) {
        // Chaining keeps the three core fields set in one place; the remaining seven are assigned
        // after it.
        this(date, duration, calorie);
        this.startTime = startTime;
        this.endTime = endTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photoUrl = photoUrl;
        this.phone = phone;
        this.day = day;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Long getPhone() {
        return phone;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }
}

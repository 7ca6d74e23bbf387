package com.ixtevex.bloodforsure.health_activities.Model;

/**
 * One session as the trends list shows it: its time, duration and calories, already formatted.
 */
public class ActivityRecord {
    private final String date;
    private final String duration;
    private final String calorie;

    public ActivityRecord(String date, String duration, String calorie) {
        this.date = date;
        this.duration = duration;
        this.calorie = calorie;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getCalorie() {
        return calorie;
    }
}

/*
 * Carries the details of one exercise session: id, time, distance, flag, calories, average speed,
 * duration and note. The constructor fills them and getters read them; distance is the only value
 * that can be changed afterwards.
 */
package com.ixtevex.bloodforsure.pedometer.Model;

public class ExerciseRecord {

    private double distance;
    /**
     * Boxed, so time, like flagged, may hold null, and callers that unbox the getter results must
     * handle that.
     */
    private Long time;
    private Boolean flagged;

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    private String id;
    private double calories;

    public Long getTime() {
        return time;
    }

    public Boolean isFlagged() {
        return flagged;
    }

    public double getCalories() {
        return calories;
    }

    public String getNote() {
        return note;
    }

    public double getDuration() {
        return duration;
    }

    public double getDistance() {
        return distance;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    private String note;
    private double averageSpeed;
    private double duration;

    /**
     * Arguments are copied into the fields with no checks, so zero or negative distances and
     * durations are kept as given.
     */
    public ExerciseRecord(String id, Long time, double distance, Boolean flagged, double calories, double averageSpeed, double duration, String note) {
        this.id = id;
        this.time = time;
        this.distance = distance;
        this.flagged = flagged;
        this.calories = calories;
        this.averageSpeed = averageSpeed;
        this.duration = duration;
        this.note = note;
    }
}

/*
 * Holds one activity record: type, calorie and duration values, image, phone, time, uid and a
 * name. It has a no-argument constructor and setters for reflection-based mapping, plus a full
 * constructor for building entries in code. Every field but name carries Gson's Expose and
 * SerializedName, so name is left out when Gson is set to require Expose.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming this class, whose members are found by name
 * through reflection.
 */
@Keep
public class ActivityListFbModel {

    @Expose
    @SerializedName("activityType")
    private String activityType;
    @Expose
    @SerializedName("calorie")
    private Long calorie;
    @Expose
    @SerializedName("duration")
    private Long duration;
    @Expose
    @SerializedName("image")
    private String image;
    private String name;
    @Expose
    @SerializedName("phone")
    private Long phone;
    @Expose
    @SerializedName("time")
    private Long time;
    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * name is the last parameter although it sits between image and phone among the fields, so
     * positional calls must follow this order.
     */
    public ActivityListFbModel(String activityType, Long calorie, Long duration, String image, Long phone, Long time, String uid,String name) {
        this.activityType = activityType;
        this.calorie = calorie;
        this.duration = duration;
        this.image = image;
        this.phone = phone;
        this.time = time;
        this.uid = uid;
        this.name=name;
    }

    public String getActivityType() {
        return activityType;
    }

    public Long getCalorie() {
        return calorie;
    }

    public Long getDuration() {
        return duration;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Long getPhone() {
        return phone;
    }

    public Long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCalorie(Long calorie) {
        this.calorie = calorie;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Reflection-based mappers need this public no-argument constructor; the boxed Long fields
     * then stay null until set.
     */
    public ActivityListFbModel() {
    }
}

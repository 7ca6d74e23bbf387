/*
 * Holds one pedometer record: activity type, calories, steps, target, status, time, phone, uid and
 * image, plus a name and a targetReached flag. No constructor is declared, so instances come from
 * the implicit no-argument constructor and are filled through setters. All eleven fields have both
 * a getter and a setter.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PedometerListModel {

    @Expose
    @SerializedName("activityType")
    private String activityType;
    @Expose
    @SerializedName("calorie")
    private Long calorie;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * name has no Expose or SerializedName, unlike the stored fields, so Gson set to require
     * Expose skips it.
     */
    private String name;
    @Expose
    @SerializedName("phone")
    private Long phone;
    /**
     * Boxed Long fields stay null until set, so callers must check them before unboxing.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    @Expose
    @SerializedName("steps")
    private Long steps;
    @Expose
    @SerializedName("target")
    private Long target;
    /**
     * targetReached is neither exposed nor derived from steps and target here; it changes only
     * through its setter.
     */
    private boolean targetReached;
    @Expose
    @SerializedName("time")
    private Long time;
    @Expose
    @SerializedName("uid")
    private String uid;

    public String getActivityType() {
        return activityType;
    }

    public Long getCalorie() {
        return calorie;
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

    public Long getStatus() {
        return status;
    }

    public Long getSteps() {
        return steps;
    }

    public Long getTarget() {
        return target;
    }

    public Long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public boolean isTargetReached() {
        return targetReached;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCalorie(Long calorie) {
        this.calorie = calorie;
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

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setSteps(Long steps) {
        this.steps = steps;
    }

    public void setTarget(Long target) {
        this.target = target;
    }

    public void setTargetReached(boolean targetReached) {
        this.targetReached = targetReached;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

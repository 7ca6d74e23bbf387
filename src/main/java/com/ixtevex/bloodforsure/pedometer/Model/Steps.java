/*
 * Plain record of one day's step count, time, target and calories, mapped to JSON keys by Gson
 * annotations and kept from code shrinking by @Keep. The job services fill one for each value read
 * from the fitness history, then save it to SQLite and write it to Firebase.
 */
package com.ixtevex.bloodforsure.pedometer.Model;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Steps {
    @SerializedName("steps")
    @Expose
    public int steps;
    @SerializedName("time")
    @Expose
    public Long time;
    @SerializedName("target")
    @Expose
    public int target;
    @SerializedName("calorie")
    @Expose
    public int calorie;

    /**
     * The no-argument constructor lets reflection-based mappers build an instance before they set
     * its fields.
     */
    public Steps() {
    }

    /**
     * Leaves calorie at 0, so rows saved from this form carry no calorie count.
     */
    public  Steps(int val,Long timestamp,int goal){
        steps=val;
        time=timestamp;
        target=goal;
    }

    public Steps(int val,Long timestamp,int goal,int calSpent){
        steps=val;
        time=timestamp;
        target=goal;
        calorie=calSpent;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getSteps() {
        return steps;
    }

    public int getTarget() {
        return target;
    }

    public Long getTime() {
        return time;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Steps{" +
                "steps=" + steps +
                ", time=" + time +
                ", target=" + target +
                ", calorie=" + calorie +
                '}';
    }
}

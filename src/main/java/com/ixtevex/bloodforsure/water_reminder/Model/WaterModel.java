/*
 * Record of one water entry: id, date, taken, target and reached flag, with Gson names matching
 * the field names. The public no-argument constructor and setters let getValue(WaterModel.class)
 * build it, as the listeners do. @Keep stops code shrinking from removing or renaming the class.
 */
package com.ixtevex.bloodforsure.water_reminder.Model;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class WaterModel {


   @SerializedName("id")
    @Expose
    public int id;
   @SerializedName("date")
    @Expose
    public long date;
    @SerializedName("taken")
    @Expose
    public int taken;
   @SerializedName("target")
    @Expose
    public int target;
    /**
     * Boxed, so it can hold null, unlike the int and long fields, which default to 0.
     */
    @Expose
    @SerializedName("reached")
    public Boolean reached;

    public WaterModel(int id,long date, int taken, int target, Boolean reached) {
        this.id = id;
        this.date = date;
        this.taken = taken;
        this.target = target;
        this.reached = reached;
    }

    public long getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public Boolean getReached() {
        return reached;
    }

    public int getTaken() {
        return taken;
    }

    public int getTarget() {
        return target;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReached(Boolean reached) {
        this.reached = reached;
    }

    public void setTaken(int taken) {
        this.taken = taken;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public WaterModel() {


    }
}

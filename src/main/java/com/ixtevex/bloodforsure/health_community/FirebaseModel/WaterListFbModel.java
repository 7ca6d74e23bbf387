/*
 * Holds one water-intake record: date, amount taken, target, reached flag, status, phone, image
 * and name, plus a targetReached flag. WaterListFbAdapter reads status as the row type and taken
 * and target for its text, unboxing each Long, so records it shows need those three set.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class WaterListFbModel {

    @Expose
    @SerializedName("date")
    private Long date;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * name and targetReached carry no Gson annotations, so Gson set to require Expose leaves them
     * out.
     */
    private String name;
    @Expose
    @SerializedName("phone")
    private Long phone;
    @Expose
    @SerializedName("status")
    private Long status;
    /**
     * reached is stored under its own key and is separate from targetReached; neither is computed
     * from taken and target here.
     */
    @Expose
    @SerializedName("reached")
    private boolean reached;
    @Expose
    @SerializedName("taken")
    private Long taken;
    @Expose
    @SerializedName("target")
    private Long target;
    private boolean targetReached;

    /**
     * Sets only date, reached, taken and target; image, name, phone and status stay null and
     * targetReached stays false.
     */
    public WaterListFbModel(Long date,boolean reached,Long taken,Long target) {
        this.date = date;
        this.reached=reached;
        this.taken=taken;
        this.target=target;
    }

    public Long getDate() {
        return date;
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

    public Long getTaken() {
        return taken;
    }

    public Long getTarget() {
        return target;
    }

    public boolean isReached() {
        return reached;
    }

    public boolean isTargetReached() {
        return targetReached;
    }

    public void setDate(Long date) {
        this.date = date;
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

    public void setReached(boolean reached) {
        this.reached = reached;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTaken(Long taken) {
        this.taken = taken;
    }

    public void setTarget(Long target) {
        this.target = target;
    }

    public void setTargetReached(boolean targetReached) {
        this.targetReached = targetReached;
    }

    /**
     * Reflection-based mappers build instances through this public no-argument constructor.
     */
    public WaterListFbModel() {

    }
}

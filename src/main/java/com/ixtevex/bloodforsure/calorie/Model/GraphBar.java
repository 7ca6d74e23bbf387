/*
 * Gson-mapped data for one GraphAdapter bar: a label, a date, a height in pixels, a reached flag
 * and a calorie count. Only the height can change after construction.
 */
package com.ixtevex.bloodforsure.calorie.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphBar {

    @Expose
    @SerializedName("date")
    private Long date;
    /**
     * Read back as the bar view's pixel height and truncated to an int.
     */
    @Expose
    @SerializedName("viewHeight")
    private double height;
    /**
     * Boxed, and GraphAdapter unboxes it, so null fails there.
     */
    @Expose
    @SerializedName("getReached")
    private Boolean reached;
    /**
     * Shown by GraphAdapter as the bar's text.
     */
    @Expose
    @SerializedName("number")
    private String label;
    @Expose
    @SerializedName("calorie")
    private int calorie;

    public GraphBar(String label, Long date, double height, Boolean reached, int calorie) {
        this.label = label;
        this.date = date;
        this.height = height;
        this.reached = reached;
        this.calorie = calorie;
    }

    public void setHeight(double heightI) {
        height = heightI;
    }

    public Long getDate() {
        return date;
    }

    public Boolean isReached() {
        return reached;
    }

    public String getLabel() {
        return label;
    }

    public double getHeight() {
        return height;
    }

    public int getCalorie() {
        return calorie;
    }
}

package com.ixtevex.bloodforsure.weight_reminder.Model;

/**
 * One bar of the weight graph: its label, start time of its period, pixel height, the weight it
 * stands for, whether it reached the target, and the period's summary.
 */
public class WeightBar {

    private String label;
    private long time;
    private double height;
    private double weight;
    private boolean reached;
    private WeightSummary summary;

    public WeightBar(String label, long time, double height, double weight, boolean reached, WeightSummary summary) {
        this.label = label;
        this.time = time;
        this.height = height;
        this.weight = weight;
        this.reached = reached;
        this.summary = summary;
    }

    public String getLabel() {
        return label;
    }

    public long getTime() {
        return time;
    }

    public double getHeight() {
        return height;
    }

    public void setBarHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isReached() {
        return reached;
    }

    public WeightSummary getSummary() {
        return summary;
    }
}

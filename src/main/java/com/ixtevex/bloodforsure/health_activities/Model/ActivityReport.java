package com.ixtevex.bloodforsure.health_activities.Model;

/**
 * One bar of the trends graph: its label, the period start, the bar height (weight), the
 * period's total seconds and its summary. Only the weight changes after construction.
 */
public class ActivityReport {
    private final String label;
    private final long timestamp;
    private double weight;
    private final long durationMillis;
    private final ActivitySummary summary;

    public ActivityReport(String label, long timestamp, double weight, long durationMillis, boolean enabled, ActivitySummary summary) {
        this.label = label;
        this.timestamp = timestamp;
        this.weight = weight;
        this.durationMillis = durationMillis;
        this.summary = summary;
    }

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public ActivitySummary getSummary() {
        return summary;
    }
}

/*
 * Holds one activity entry as mutable state: a label, a count with its goal and limit, an enabled
 * flag, a timestamp and a conversion ratio. The constructor sets all of them once, and accessors
 * then read or change them. No method checks these values or relates them to each other.
 */
package com.ixtevex.bloodforsure.pedometer.Model;

public class ActivityRecord {

    private String label;
    private int count;
    private boolean enabled;
    private long timestamp;
    private double ratio;
    private int goal;
    private int limit;

    /**
     * Callers must keep the argument order, since count, goal and limit are all ints and would
     * swap silently; conversion_ratio is stored in the ratio field.
     */
    public ActivityRecord(String label, int count, boolean enabled, long timestamp, double conversion_ratio, int goal, int limit) {
        this.label = label;
        this.count = count;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.ratio = conversion_ratio;
        this.goal = goal;
        this.limit = limit;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }
}

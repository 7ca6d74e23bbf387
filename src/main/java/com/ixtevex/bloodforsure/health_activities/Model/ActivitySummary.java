package com.ixtevex.bloodforsure.health_activities.Model;

import java.util.List;

/**
 * The sessions of one day, week or month: their count, total seconds and total calories.
 */
public class ActivitySummary {
    private final long totalDuration;
    private final int totalCalorie;
    private final List<ActivityRecord> entries;

    public ActivitySummary(long totalDuration, int totalCalorie, List<ActivityRecord> entries) {
        this.totalDuration = totalDuration;
        this.totalCalorie = totalCalorie;
        this.entries = entries;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List<ActivityRecord> getEntries() {
        return entries;
    }
}

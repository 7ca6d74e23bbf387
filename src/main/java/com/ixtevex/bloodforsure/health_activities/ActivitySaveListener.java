package com.ixtevex.bloodforsure.health_activities;

import com.google.firebase.database.d_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.v;

/**
 * Adds one session's calories to the stored value under user id, then timestamp, then activity
 * name, and then closes the screen.
 */
class ActivitySaveListener implements v {
    final ActivitySaveResult activity;
    final long timestamp;
    final int calories;

    ActivitySaveListener(ActivitySaveResult activity, long timestamp, int calories) {
        this.activity = activity;
        this.timestamp = timestamp;
        this.calories = calories;
    }

    // Stores the value when nothing is saved yet, otherwise adds it to the stored one
    @Override
    public void a(d_2 snapshot) {
        if (snapshot.f() == null) {
            activity.activityDatabase.d(activity.utility.getUserId()).d(String.valueOf(timestamp)).d(activity.activityName).a(calories);
        } else {
            // The stored value is read as a long, so the sum written is a long. Example: 120
            // stored plus 80 new writes 200.
            long calorie = (long) (snapshot.f());
            activity.activityDatabase.d(activity.utility.getUserId()).d(String.valueOf(timestamp)).d(activity.activityName).a(calories + calorie);
        }
        // Runs on both branches, after the write has been issued.
        activity.finish();
    }

    @Override
    public void a(e_2 databaseError) {

    }
}

/*
 * Adds a workout's calories to the signed-in user's history entry for one timestamp, then closes
 * the ActivitySaveResult screen. It is handed the current calorie value at that path: an empty
 * value gets the new count as it is, and an existing one gets the sum.
 */
package com.ixtevex.bloodforsure.health_activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ActivitySaveListener implements ValueEventListener {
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
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getValue() == null) {
            activity.historyRef.child(activity.profile.getFirebaseUid()).child(String.valueOf(timestamp)).child(activity.calorieKey()).setValue(calories);
        } else {
            // Relies on the stored number coming back as a Long, as whole numbers do; for example,
            // 120 stored plus 80 new writes 200.
            long calorie = (long) (snapshot.getValue());
            activity.historyRef.child(activity.profile.getFirebaseUid()).child(String.valueOf(timestamp)).child(activity.calorieKey()).setValue(calories + calorie);
        }
        // finish is called as soon as the write is issued; the save is not awaited.
        activity.finish();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

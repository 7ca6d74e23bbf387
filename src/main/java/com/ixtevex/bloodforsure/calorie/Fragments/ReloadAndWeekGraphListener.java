/*
 * Replaces the local calorie store with the snapshot's children inside the database callback, then
 * starts the week graph load.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ReloadAndWeekGraphListener implements ValueEventListener {
    final CalorieTrends trends;

    ReloadAndWeekGraphListener(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Clearing first makes the store mirror the snapshot, so an empty snapshot leaves it
        // empty.
        trends.calorieStats.clear();
        for (DataSnapshot data : dataSnapshot.getChildren()) {
            CalorieDatabase db = trends.calorieStats;
            CalorieRecord record = new CalorieRecord();
            trends.fillEntry(data, record);
            db.saveRecord(record);
        }
        // Static, so it is shared by all CalorieTrends instances, and it is set even when the
        // snapshot has no children.
        CalorieTrends.isLoaded = true;
        trends.loadWeekGraphAsync();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // On cancellation only the progress bar changes; the store, the flag and the graph stay as
        // they were.
        trends.progressBar.setVisibility(View.GONE);
    }
}

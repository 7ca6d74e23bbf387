/*
 * Replaces the local calorie store with the snapshot's children and sets CalorieTrends.isLoaded,
 * but starts no graph load.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ReloadEntriesListener implements ValueEventListener {
    final CalorieTrends trends;

    ReloadEntriesListener(CalorieTrends trends) {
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
        // Static, so it is shared by all CalorieTrends instances, and it is set even for an empty
        // snapshot.
        CalorieTrends.isLoaded = true;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // On cancellation only the progress bar is hidden, and isLoaded is left as it was.
        trends.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Firebase value listener that rebuilds the step repository from a snapshot of daily records and
 * then asks the trends screen to reload its daily data; on cancellation it only hides the progress
 * bar.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class DailyStepsListener implements ValueEventListener {
    final StepsTrends trends;

    DailyStepsListener(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        trends.stepRepository.clear();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            trends.stepRepository.saveDailySteps(snapshot.getValue(Steps.class));
        }
        // The dirty flag is static, so it is shared by all StepsTrends instances, and it is raised
        // before loadDailyData runs.
        StepsTrends.dirty = true;
        trends.loadDailyData();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Replaces the repository's daily steps with the result of a Firebase read, sets
 * StepsTrends.dirty, and then rebuilds the week view through loadWeekData. A cancelled read only
 * hides the progress bar.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WeekStepsLoadListener implements ValueEventListener {
    final StepsTrends trends;

    WeekStepsLoadListener(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Clearing first means the week view is built only from this read's days.
        trends.stepRepository.clear();
        for (DataSnapshot dsp : dataSnapshot.getChildren()) {
            trends.stepRepository.saveDailySteps(dsp.getValue(Steps.class)); //dodavanje podataka u listu
        }
        // The flag is set before loadWeekData runs, so that call sees the fresh data marked.
        StepsTrends.dirty = true;
        trends.loadWeekData();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
    }
}

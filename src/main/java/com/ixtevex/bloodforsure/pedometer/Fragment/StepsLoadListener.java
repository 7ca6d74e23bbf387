/*
 * Replaces the repository's daily steps with the result of a Firebase read and sets
 * StepsTrends.dirty. Unlike the week and month listeners, it calls no loader afterwards.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class StepsLoadListener implements ValueEventListener {
    final StepsTrends trends;

    StepsLoadListener(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        trends.stepRepository.clear();
        for (DataSnapshot dsp : dataSnapshot.getChildren()) {
            trends.stepRepository.saveDailySteps(dsp.getValue(Steps.class)); //dodavanje podataka u listu
        }
        // dirty is a static field on StepsTrends, so every StepsTrends instance sees the change.
        StepsTrends.dirty = true;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
    }
}

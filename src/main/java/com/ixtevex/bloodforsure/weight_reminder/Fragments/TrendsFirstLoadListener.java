/*
 * Replaces the repository's contents with a full Firebase snapshot of weights, sets graphReady,
 * and builds the day view with loadDays.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TrendsFirstLoadListener implements ValueEventListener {
    final WeightTrends trends;

    TrendsFirstLoadListener(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Clearing first means a repeated data change replaces the entries instead of adding
        // duplicates.
        trends.weightRepository.clearAll();
        for(DataSnapshot weightSnapshot : dataSnapshot.getChildren()) {
            trends.weightRepository.addWeight(weightSnapshot.getValue(Weight.class));
        }
        trends.graphReady = true;
        trends.loadDays();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read only hides the spinner; the repository and graphReady are left
        // untouched.
        trends.progress.setVisibility(View.GONE);
    }
}

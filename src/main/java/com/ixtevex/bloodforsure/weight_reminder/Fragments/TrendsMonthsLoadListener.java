/*
 * Replaces the repository's contents with a Firebase snapshot of weights, sets graphReady, and
 * builds the month view through loadMonths.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TrendsMonthsLoadListener implements ValueEventListener {
    final WeightTrends trends;

    TrendsMonthsLoadListener(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Cleared before refilling, so each callback holds only the latest snapshot instead of an
        // accumulation.
        trends.weightRepository.clearAll();
        for(DataSnapshot weightSnapshot : dataSnapshot.getChildren()) {
            trends.weightRepository.addWeight(weightSnapshot.getValue(Weight.class));
        }
        trends.graphReady = true;
        trends.loadMonths();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read only hides the spinner; no month view is built and graphReady is
        // unchanged.
        trends.progress.setVisibility(View.GONE);
    }
}

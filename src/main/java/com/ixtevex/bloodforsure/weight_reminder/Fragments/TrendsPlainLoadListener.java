/*
 * Replaces the repository's contents with a Firebase snapshot of weights and sets graphReady,
 * without building any day, week or month view itself.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TrendsPlainLoadListener implements ValueEventListener {
    final WeightTrends trends;

    TrendsPlainLoadListener(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Cleared before refilling, so repeated snapshots do not pile up duplicate entries.
        trends.weightRepository.clearAll();
        for(DataSnapshot weightSnapshot : dataSnapshot.getChildren()) {
            trends.weightRepository.addWeight(weightSnapshot.getValue(Weight.class));
        }
        trends.graphReady = true;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read only hides the spinner and leaves the repository as it was.
        trends.progress.setVisibility(View.GONE);
    }
}

package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Sets loadLimit to the time key of the user's oldest remote weight, so older ranges are not
 * requested.
 */
class LatestWeightListener implements ValueEventListener {
    final WeightTrends trends;

    LatestWeightListener(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot weight : dataSnapshot.getChildren()) {
            trends.loadLimit = Long.parseLong(weight.getKey());
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}

/*
 * Sets trends.loadedUntil to the key of the snapshot's last child, parsed as a long. Each earlier
 * child's value is overwritten in turn, and an empty snapshot leaves the field unchanged.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class StartTimeListener implements ValueEventListener {
    final CalorieTrends trends;

    StartTimeListener(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot snapshot: dataSnapshot.getChildren()) {
            // A key that is not a decimal long throws NumberFormatException.
            trends.loadedUntil = Long.parseLong(snapshot.getKey());
        }
    }

    @Override
    public void onCancelled(DatabaseError e) {

    }
}

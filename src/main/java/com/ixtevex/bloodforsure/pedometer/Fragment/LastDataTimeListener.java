/*
 * Firebase listener that stores the key of the snapshot's last child, parsed as a long, into
 * trends.lastDataTime.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LastDataTimeListener implements ValueEventListener {
    final StepsTrends trends;

    LastDataTimeListener(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each child overwrites the field, so only the last key counts; no children leaves it
        // unchanged, and a non-numeric key throws NumberFormatException.
        for (DataSnapshot snapshot1 : snapshot.getChildren()) {
            trends.lastDataTime = Long.parseLong(snapshot1.getKey());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}

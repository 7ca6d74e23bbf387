/*
 * A one-shot Firebase value listener that stores the numeric key of the snapshot's children in
 * ActivityTrends.lastLoaded. It ignores cancellation.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

class LongValueListener implements ValueEventListener {
    final ActivityTrends trends;

    LongValueListener(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        this.trends.activityDatabase.removeEventListener(this);
        Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

        while(children.hasNext()) {
            // Each child overwrites lastLoaded, so the last key in snapshot order wins. An empty
            // snapshot leaves the field unchanged, and a non-numeric key throws
            // NumberFormatException.
            this.trends.lastLoaded = Long.parseLong(children.next().getKey());
        }

    }
}

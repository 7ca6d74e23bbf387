/*
 * A one-shot Firebase value listener that replaces the local activity repository with the records
 * in the snapshot and marks ActivityTrends as synced. Unlike the day, week and month listeners, it
 * starts no fetch afterwards.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

class InitialActivityListener implements ValueEventListener {
    final ActivityTrends trends;

    InitialActivityListener(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        this.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        this.trends.activityDatabase.removeEventListener(this);
        // Clearing first means the repository mirrors this snapshot instead of adding duplicates,
        // and an empty snapshot leaves it empty.
        this.trends.activityRepository.deleteAll();
        Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

        while(children.hasNext()) {
            this.trends.activityRepository.insertActivity(children.next().getValue(ActivityModel.class));
        }

        ActivityTrends.isSyncing = true;
    }
}

/*
 * Shows the latest gymnastics session on RecentActivities. When the snapshot has data, the detail
 * row is made visible and filled with duration and calorie text for each child; otherwise the row
 * is hidden. RecentActivities attaches it to a query limited to one entry, so the loop runs at
 * most once there.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class GymnasticsRecentListener implements ValueEventListener {
    final RecentActivities activities;

    GymnasticsRecentListener(RecentActivities activities) {
        this.activities = activities;
    }

    @Override
    public void onDataChange(DataSnapshot result) {
        if (result.exists()) {
            for (DataSnapshot d : result.getChildren()) {
                activities.recent_detail_layout_gymnastics.setVisibility(View.VISIBLE);
                // Duration is stored in seconds; 3725 is shown as 1, 2 and 5 through
                // formatDuration.
                activities.duration_gymnastic.setText(activities.formatDuration(d.child("duration").getValue(Long.class)));
                activities.calorie_recent_gymnastic.setText(String.format(activities.getString(R.string.recent_activity_cal), d.child("calorie").getValue(Integer.class)));
            }
        } else {
            activities.recent_detail_layout_gymnastics.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

/*
 * Updates the hockey section of the recent activities screen from a database result. It shows the
 * section and sets its duration text, formatted by the activity, and its calorie text, built from
 * a string resource.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class HockeyDataListener implements ValueEventListener {
    final RecentActivities activity;

    HockeyDataListener(RecentActivities activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(final DataSnapshot snapshot) {
        // When exists() is false the hockey section is hidden instead of keeping stale values.
        if (snapshot.exists()) {
            // All children write to the same two views, so the last one's values remain; an
            // existing snapshot with no children changes nothing.
            for (final DataSnapshot postSnapshot : snapshot.getChildren()) {
                activity.recent_detail_layout_hockey.setVisibility(View.VISIBLE);
                activity.duration_hockey.setText(activity.formatDuration(postSnapshot.child("duration").getValue(Long.class)));
                activity.calorie_recent_hockey.setText(String.format(activity.getString(R.string.recent_activity_cal), (postSnapshot.child("calorie").getValue(Integer.class))));
            }
        } else {
            activity.recent_detail_layout_hockey.setVisibility(View.GONE);
        }
    }

    /**
     * A cancelled read is ignored, leaving the section as it was.
     */
    @Override
    public void onCancelled(final DatabaseError databaseError) {
    }
}

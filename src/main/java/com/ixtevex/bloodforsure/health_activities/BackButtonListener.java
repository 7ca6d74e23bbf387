/*
 * Routes a click into the activity's onBackPressed, so the view behaves like the back key.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final RecentActivities activity;

    BackButtonListener(RecentActivities activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        activity.onBackPressed();
    }
}

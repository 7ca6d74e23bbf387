/*
 * Click handler that calls SleepPhasesActivity's onBackPressed, so the view acts like the system
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class SleepPhasesBackClickListener implements View.OnClickListener {
    final SleepPhasesActivity activity;

    SleepPhasesBackClickListener(SleepPhasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Submit handler for the sleep phases screen that runs calculateSleepPhases only when the
 * activity's validateInputs returns true.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class SleepPhasesSubmitClickListener implements View.OnClickListener {
    final SleepPhasesActivity activity;

    SleepPhasesSubmitClickListener(SleepPhasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInputs()) {
            activity.calculateSleepPhases();
        }
    }
}

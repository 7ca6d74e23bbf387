/*
 * Resets the sleep phases screen: empties both time fields and hides the results card.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class SleepPhasesClearClickListener implements View.OnClickListener {
    final SleepPhasesActivity activity;

    SleepPhasesClearClickListener(SleepPhasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.asleep_time.setText("");
        activity.wake_up_time.setText("");
        // GONE also removes the card's space from the layout until a new result is calculated.
        activity.sleep_phases_card.setVisibility(View.GONE);
    }
}

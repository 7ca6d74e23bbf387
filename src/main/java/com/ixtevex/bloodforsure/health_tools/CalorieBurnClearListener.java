/*
 * Click handler that resets the calorie activity's mkg and mmiles input fields to empty text.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class CalorieBurnClearListener implements View.OnClickListener {

    final CalorieBurnActivity activity;

    CalorieBurnClearListener(CalorieBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mkg.setText("");
        activity.mmiles.setText("");
    }
}

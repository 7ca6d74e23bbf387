/*
 * Passes a click to the activity's onBackPressed, so it is handled like the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class CalorieBurnBackClickListener implements View.OnClickListener {
    final CalorieBurnActivity activity;

    CalorieBurnBackClickListener(CalorieBurnActivity calorieBurnActivity) {
        this.activity = calorieBurnActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Forwards a click to BodyFatPercentageActivtity's onBackPressed, so the view acts like the system
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BodyFatToolbarBackClickListener implements View.OnClickListener {
    final BodyFatPercentageActivtity activity;

    BodyFatToolbarBackClickListener(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

/*
 * Click handler that calls the body fat activity's onBackPressed, so the view behaves like the
 * system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BodyFatBackClickListener implements View.OnClickListener {
    final BodyFatPercentageActivtity activity;

    BodyFatBackClickListener(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Click handler that calls TotalBodyWaterActivity's onBackPressed, so the view behaves like the
 * system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class TotalBodyWaterBackClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterBackClickListener(TotalBodyWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

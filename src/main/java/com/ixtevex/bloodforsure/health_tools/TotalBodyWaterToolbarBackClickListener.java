/*
 * Forwards a click to TotalBodyWaterActivity's onBackPressed, so the view acts like the system
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class TotalBodyWaterToolbarBackClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterToolbarBackClickListener(TotalBodyWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

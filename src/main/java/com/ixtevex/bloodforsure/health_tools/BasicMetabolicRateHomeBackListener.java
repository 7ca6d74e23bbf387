/*
 * Click handler that runs the activity's onBackPressed, so the tapped view behaves like the system
 * back key on this screen.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BasicMetabolicRateHomeBackListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateHomeBackListener(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

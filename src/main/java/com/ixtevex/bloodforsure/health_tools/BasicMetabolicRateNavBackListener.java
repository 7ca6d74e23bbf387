/*
 * Click handler that calls the activity's onBackPressed, giving the tapped navigation view the
 * same effect as the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BasicMetabolicRateNavBackListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateNavBackListener(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

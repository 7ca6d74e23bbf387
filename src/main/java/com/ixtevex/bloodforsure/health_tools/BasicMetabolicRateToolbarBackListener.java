/*
 * Click handler for the toolbar's back control that simply calls the activity's onBackPressed, so
 * it acts like the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BasicMetabolicRateToolbarBackListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateToolbarBackListener(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

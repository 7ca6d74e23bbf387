/*
 * Click handler that forwards every click on its view to the blood donation activity's
 * onBackPressed, the same path as the system back action.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodDonationBackListener implements View.OnClickListener {

    final BloodDonationTimeActivity activity;

    BloodDonationBackListener(BloodDonationTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

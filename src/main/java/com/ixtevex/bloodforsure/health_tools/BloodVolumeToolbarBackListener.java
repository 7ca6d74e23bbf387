/*
 * Sends a click to the blood volume activity's onBackPressed, so the click acts like the system
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodVolumeToolbarBackListener implements View.OnClickListener {
    final BloodVolumeActivity activity;

    BloodVolumeToolbarBackListener(BloodVolumeActivity bloodVolumeActivity) {
        this.activity = bloodVolumeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

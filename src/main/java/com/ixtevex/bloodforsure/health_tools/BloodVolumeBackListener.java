/*
 * Click handler that sends a press through the blood volume screen's own back handling, as a back
 * key press would.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodVolumeBackListener implements View.OnClickListener {
    final BloodVolumeActivity activity;

    BloodVolumeBackListener(BloodVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

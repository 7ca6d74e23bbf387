/*
 * Another click listener that calls the plasma volume activity's onBackPressed.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class PlasmaVolumeBackListener implements View.OnClickListener {
    final PlasmaVolumeActivity activity;

    PlasmaVolumeBackListener(PlasmaVolumeActivity plamaActivity) {
        this.activity = plamaActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

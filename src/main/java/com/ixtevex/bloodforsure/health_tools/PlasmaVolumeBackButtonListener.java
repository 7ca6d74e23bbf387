/*
 * Calls the plasma volume activity's onBackPressed on click, so the click acts like the back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class PlasmaVolumeBackButtonListener implements View.OnClickListener {
    final PlasmaVolumeActivity activity;

    PlasmaVolumeBackButtonListener(PlasmaVolumeActivity plasmaVolumeActivity) {
        this.activity = plasmaVolumeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

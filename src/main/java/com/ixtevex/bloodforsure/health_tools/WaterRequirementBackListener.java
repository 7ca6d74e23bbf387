/*
 * Click handler that routes a press into the water requirement screen's back handling, as a back
 * key press would.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class WaterRequirementBackListener implements View.OnClickListener {
    final WaterRequirementActivity activity;

    WaterRequirementBackListener(WaterRequirementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

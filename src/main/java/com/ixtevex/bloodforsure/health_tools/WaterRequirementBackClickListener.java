/*
 * Routes a click to the activity's onBackPressed, so it behaves like the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class WaterRequirementBackClickListener implements View.OnClickListener {
    final WaterRequirementActivity activity;

    WaterRequirementBackClickListener(WaterRequirementActivity waterRequirementActivity) {
        this.activity = waterRequirementActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

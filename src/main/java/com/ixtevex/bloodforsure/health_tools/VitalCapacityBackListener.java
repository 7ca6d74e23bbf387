/*
 * Click handler that sends every click on its view to the vital capacity activity's onBackPressed.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class VitalCapacityBackListener implements View.OnClickListener {

    final VitalCapacityActivity activity;

    VitalCapacityBackListener(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Forwards a tap to the vital capacity activity's onBackPressed, so the view behaves like the back
 * key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BackVitalCapacityClickListener implements View.OnClickListener {
    final VitalCapacityActivity activity;

    BackVitalCapacityClickListener(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Closes the blood pressure screen when clicked by calling the activity's own back-press handling.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodPressureDialogNoListener implements View.OnClickListener {
    final BloodPressureActivity activity;
    BloodPressureDialogNoListener(BloodPressureActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

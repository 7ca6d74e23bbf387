/*
 * Resets the vital capacity screen. Both gender cards turn white, and the age and centimetre
 * height fields are emptied.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ResetVitalCapacityClickListener implements View.OnClickListener {
    final VitalCapacityActivity activity;

    ResetVitalCapacityClickListener(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.mfemale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mmale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.age.setText("");
        this.activity.mcm.setText("");
        // The static gender that the male and female listeners set is cleared here, so that no
        // selection remains.
        VitalCapacityActivity.gender = null;
    }
}

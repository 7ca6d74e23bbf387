/*
 * Resets the total body water screen. Both gender cards turn white, and the weight, height and age
 * fields are emptied.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ResetTotalBodyWaterClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;

    ResetTotalBodyWaterClickListener(TotalBodyWaterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.mfemale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mmale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mkg.setText("");
        this.activity.mcm.setText("");
        this.activity.age.setText("");
        // The static gender, which the calculate listener reads, is nulled so that a previous
        // choice does not carry over to the next calculation.
        TotalBodyWaterActivity.gender = null;
    }
}

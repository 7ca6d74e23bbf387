/*
 * Returns the body fat form to its unselected state: both cards go white, selectedGender becomes
 * null, the weight, height, forearm, wrist and cm hip fields are emptied, and female_detail_layout
 * is hidden.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BodyFatResetClickListener implements View.OnClickListener {
    final BodyFatPercentageActivtity activity;

    BodyFatResetClickListener(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mkg.setText("");
        // null rather than a gender string, so no gender counts as chosen until a card is tapped
        // again.
        activity.selectedGender = null;
        activity.mcm.setText("");
        activity.cmForearm.setText("");
        activity.cmWrist.setText("");
        activity.cmHip.setText("");

        // Hidden here as in the male handler, since no gender is selected after a reset.
        activity.female_detail_layout.setVisibility(View.GONE);
    }
}

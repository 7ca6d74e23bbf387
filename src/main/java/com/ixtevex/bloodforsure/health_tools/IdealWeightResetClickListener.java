/*
 * Clears the ideal weight form: whitens both gender cards, empties mcm and sets selectedGender to
 * null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class IdealWeightResetClickListener implements View.OnClickListener {
    final IdealWeightActivity activity;

    IdealWeightResetClickListener(IdealWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mcm.setText("");
        // null means no gender is chosen until one of the gender cards is tapped again.
        activity.selectedGender = null;
    }
}

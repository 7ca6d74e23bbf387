/*
 * Clears the plasma volume form: both sex cards turn white, the kg, cm and hematocrit fields are
 * emptied and the static gender is reset to null, so validateInput will again ask for a sex.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class PlasmaVolumeResetListener implements View.OnClickListener {

    final PlasmaVolumeActivity activity;

    PlasmaVolumeResetListener(PlasmaVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mkg.setText("");
        activity.mcm.setText("");
        activity.hematocrit.setText("");
        PlasmaVolumeActivity.gender = null;
    }
}

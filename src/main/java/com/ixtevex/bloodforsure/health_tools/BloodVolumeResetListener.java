/*
 * Clears the blood volume form: both sex cards go back to white, the kg and cm fields are emptied
 * and the shared static gender is set to null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodVolumeResetListener implements View.OnClickListener {

    final BloodVolumeActivity activity;

    BloodVolumeResetListener(BloodVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mkg.setText("");
        activity.mcm.setText("");
        BloodVolumeActivity.gender = null;
    }
}

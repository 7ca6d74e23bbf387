/*
 * Resets the lean body mass screen. Both gender cards return to white, and the weight and height
 * fields are emptied.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ResetLeanBodyMassClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    ResetLeanBodyMassClickListener(LeanBodyMassActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.mfemale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mmale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mkg.setText("");
        this.activity.mcm.setText("");
        // The static gender, which the calculate listener reads, is cleared so that no earlier
        // choice remains selected.
        LeanBodyMassActivity.gender = null;
    }
}

/*
 * Click handler for a dialog's OK button that calls the activity's onBackPressed, so confirming
 * acts like the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class IdealWeightDialogOkClickListener implements View.OnClickListener {
    final IdealWeightActivity activity;

    IdealWeightDialogOkClickListener(IdealWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

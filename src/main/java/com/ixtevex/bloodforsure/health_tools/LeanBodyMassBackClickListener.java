/*
 * Click handler that calls LeanBodyMassActivity's onBackPressed, so the view acts like the system
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class LeanBodyMassBackClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    LeanBodyMassBackClickListener(LeanBodyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

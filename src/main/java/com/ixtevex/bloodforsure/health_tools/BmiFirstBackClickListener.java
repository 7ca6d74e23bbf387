/*
 * Click handler that calls BmiFirstActivity's onBackPressed, so the tapped view acts like the
 * system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BmiFirstBackClickListener implements View.OnClickListener {
    final BmiFirstActivity activity;

    BmiFirstBackClickListener(BmiFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

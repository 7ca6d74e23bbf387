/*
 * Routes a click to LeanBodyMassActivity's onBackPressed, giving the view the same effect as the
 * system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class LeanBodyMassToolbarBackClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    LeanBodyMassToolbarBackClickListener(LeanBodyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

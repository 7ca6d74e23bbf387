/*
 * Makes a click on the attached view behave like the system back key by forwarding it to
 * BloodAlcoholContentActivity's onBackPressed.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodAlcoholBackClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;

    BloodAlcoholBackClickListener(BloodAlcoholContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

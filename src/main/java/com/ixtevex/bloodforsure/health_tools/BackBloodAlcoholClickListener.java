/*
 * Routes a tap on its view to the blood alcohol screen's onBackPressed, so the button acts like
 * the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BackBloodAlcoholClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;

    BackBloodAlcoholClickListener(BloodAlcoholContentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Click handler that sends a view click to the emergency contact screen's back handling, like the
 * system back key.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class EmergencyBackClickListener implements View.OnClickListener {
    final EmergencyContactActivity activity;

    EmergencyBackClickListener(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

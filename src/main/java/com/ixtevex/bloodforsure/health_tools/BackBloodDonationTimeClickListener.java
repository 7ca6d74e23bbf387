/*
 * Makes a tap act like the system back key on the blood donation screen by forwarding it to that
 * activity's onBackPressed.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BackBloodDonationTimeClickListener implements View.OnClickListener {
    final BloodDonationTimeActivity activity;

    BackBloodDonationTimeClickListener(BloodDonationTimeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

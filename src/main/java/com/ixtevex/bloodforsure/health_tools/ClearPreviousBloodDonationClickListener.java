/*
 * Empties the previous blood donation text field when tapped. The activity's calendar field is not
 * touched here.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ClearPreviousBloodDonationClickListener implements View.OnClickListener {
    final BloodDonationTimeActivity activity;

    ClearPreviousBloodDonationClickListener(BloodDonationTimeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.previous_blood_donation.setText("");
    }
}

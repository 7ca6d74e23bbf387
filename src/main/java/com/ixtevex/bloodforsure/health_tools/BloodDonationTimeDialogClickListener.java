package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

/**
 * Keeps the dialog it was created with, so a click always acts on that instance and not on a later
 * one.
 */
class BloodDonationTimeDialogClickListener implements View.OnClickListener {
    final BloodDonationTimeActivity activity;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    BloodDonationTimeDialogClickListener(BloodDonationTimeActivity bloodDonationTimeActivity, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = bloodDonationTimeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismiss() on the held dialog runs; the activity field is not used here.
        this.dialog.dismiss();
    }
}

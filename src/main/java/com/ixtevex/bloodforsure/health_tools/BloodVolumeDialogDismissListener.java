/*
 * Closes the DialogPlus handed to the constructor when the clicked view is tapped; the blood
 * volume activity is stored too, but the click only dismisses the dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class BloodVolumeDialogDismissListener implements View.OnClickListener {
    final BloodVolumeActivity activity;
    final DialogPlus dialog;

    BloodVolumeDialogDismissListener(BloodVolumeActivity bloodVolumeActivity, DialogPlus dismiss) {
        this.activity = bloodVolumeActivity;
        this.dialog = dismiss;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

/**
 * Cancel button: calls only dialog.dismiss(), leaving preferences and the display untouched.
 */
class DismissDialogListener implements View.OnClickListener {
    final WeightTrack track;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    DismissDialogListener(WeightTrack holder, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.track = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

/**
 * Keeps the dialog it was created with, so a click always acts on that instance.
 */
class CalorieBurnDialogClickListener implements View.OnClickListener {
    final CalorieBurnActivity activity;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    CalorieBurnDialogClickListener(CalorieBurnActivity calorieBurnActivity, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = calorieBurnActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismiss() on the held dialog runs; the activity field is not used here.
        this.dialog.dismiss();
    }
}

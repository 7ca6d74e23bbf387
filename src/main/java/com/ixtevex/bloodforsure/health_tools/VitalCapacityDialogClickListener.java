package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

/**
 * Keeps the dialog it was created with, so a click always acts on that instance.
 */
class VitalCapacityDialogClickListener implements View.OnClickListener {
    final VitalCapacityActivity activity;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    VitalCapacityDialogClickListener(VitalCapacityActivity vitalCapacityActivity, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = vitalCapacityActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismiss() on the held dialog runs; the activity field is not used here.
        this.dialog.dismiss();
    }
}

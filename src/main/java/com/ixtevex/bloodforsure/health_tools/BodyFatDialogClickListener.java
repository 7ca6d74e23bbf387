/*
 * Dismisses the DialogPlus it was built with when clicked. The activity reference is stored, but
 * onClick uses only the dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class BodyFatDialogClickListener implements View.OnClickListener {
    final BodyFatPercentageActivtity activity; final DialogPlus dialog;

    BodyFatDialogClickListener(BodyFatPercentageActivtity activity, DialogPlus dialog) { this.activity = activity; this.dialog = dialog; }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

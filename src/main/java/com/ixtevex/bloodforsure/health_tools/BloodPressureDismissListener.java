/*
 * Click handler that closes the one DialogPlus it was built with; the activity reference is held
 * alongside it.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class BloodPressureDismissListener implements View.OnClickListener {
    final BloodPressureActivity activity;
    final DialogPlus dialog;

    BloodPressureDismissListener(BloodPressureActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses the dialog only; the activity stays open.
        dialog.dismiss();
    }
}

/*
 * Dismisses the DialogPlus passed to the constructor when its view is clicked. The dialog is fixed
 * at construction, so each listener serves a single dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class HeartRateDialogDismissListener implements View.OnClickListener {
    final HeartRateCalculator calculator;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    HeartRateDialogDismissListener(HeartRateCalculator calculator, com.orhanobut.dialogplus.DialogPlus dialog){
        this.calculator = calculator;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Click handler that closes the one DialogPlus it was given; the calculator reference is kept
 * alongside it, but the click touches only the dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class OvulationDismissListener implements View.OnClickListener {
    final OvulationCalculator calculator;
    final DialogPlus dialog;

    OvulationDismissListener(OvulationCalculator calculator, DialogPlus dialog) {
        this.calculator = calculator;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

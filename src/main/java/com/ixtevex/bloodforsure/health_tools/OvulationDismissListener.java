package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import ui.overlay.dialog.ActionHandler;

/**
 * Closes only the dialog passed in. The calculator screen stays open.
 */
class OvulationDismissListener implements View.OnClickListener {
    final OvulationCalculator calculator;
    final ActionHandler dialog;

    OvulationDismissListener(OvulationCalculator calculator, ActionHandler dialog) {
        this.calculator = calculator;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

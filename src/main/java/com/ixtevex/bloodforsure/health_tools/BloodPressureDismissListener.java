package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import ui.overlay.dialog.ActionHandler;

/**
 * Closes only the dialog it was built with. The blood pressure screen stays open.
 */
class BloodPressureDismissListener implements View.OnClickListener {
    final BloodPressureActivity activity;
    final ActionHandler dialog;

    BloodPressureDismissListener(BloodPressureActivity activity, ActionHandler dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

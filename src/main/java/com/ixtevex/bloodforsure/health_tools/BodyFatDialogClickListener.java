package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import c.f.a.g_2;

/**
 * Passes every click on to the dialog given at construction, whichever view was clicked.
 */
class BodyFatDialogClickListener implements View.OnClickListener {
    final BodyFatPercentageActivtity activity; final g_2 dialog;

    BodyFatDialogClickListener(BodyFatPercentageActivtity activity, g_2 dialog) { this.activity = activity; this.dialog = dialog; }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}

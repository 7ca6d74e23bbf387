package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import c.f.a.g_2;

/**
 * Bound to a single dialog instance, so each shown dialog needs its own listener.
 */
class ProteinIntakeDialogDismissListener
        implements View.OnClickListener {

    ProteinIntakeDialogDismissListener(ProteinIntakeActivity activity, g_2 dialog) {

        this.activity = activity;
        this.dialog = dialog;

    }

    final ProteinIntakeActivity activity;
    final g_2 dialog;

    @Override
    public void onClick(View v) {

        dialog.a();

    }
}

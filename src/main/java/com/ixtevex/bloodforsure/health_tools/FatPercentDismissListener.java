package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import c.f.a.g_2;

/**
 * Click handler bound to the single dialog instance passed in at construction.
 */
class FatPercentDismissListener implements View.OnClickListener {

    final FatPercentActivity activity;
    final g_2 dialog;

    FatPercentDismissListener(FatPercentActivity activity, g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}

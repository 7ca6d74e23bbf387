package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import c.f.a.g_2;

/**
 * Click handler that keeps the dialog it was created with, so the click acts on that same dialog
 * instance.
 */
class BloodVolumeDialogDismissListener implements View.OnClickListener {
    final BloodVolumeActivity activity;
    final g_2 dialog;

    BloodVolumeDialogDismissListener(BloodVolumeActivity bloodVolumeActivity, g_2 dismiss) {
        this.activity = bloodVolumeActivity;
        this.dialog = dismiss;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}

package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import c.f.a.g_2;

/**
 * Click handler that keeps the dialog it was created with, so the click acts on that same dialog
 * instance.
 */
class PlasmaVolumeDialogDismissListener implements View.OnClickListener {
    final PlasmaVolumeActivity activity;
    final g_2 dialog;

    PlasmaVolumeDialogDismissListener(PlasmaVolumeActivity plasmaVolumeActivity, g_2 dialog) {
        this.activity = plasmaVolumeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}

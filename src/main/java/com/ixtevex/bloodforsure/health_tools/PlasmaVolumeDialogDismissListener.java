/*
 * Closes the DialogPlus handed to the constructor when clicked; the plasma volume activity it also
 * stores is not used by the click.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class PlasmaVolumeDialogDismissListener implements View.OnClickListener {
    final PlasmaVolumeActivity activity;
    final DialogPlus dialog;

    PlasmaVolumeDialogDismissListener(PlasmaVolumeActivity plasmaVolumeActivity, DialogPlus dialog) {
        this.activity = plasmaVolumeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

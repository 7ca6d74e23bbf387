/*
 * Click handler that closes the DialogPlus it was built with; the click does not touch the
 * activity it also holds.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class WaterRequirementDismissListener implements View.OnClickListener {
    final WaterRequirementActivity activity;
    final DialogPlus dialog;

    WaterRequirementDismissListener(WaterRequirementActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

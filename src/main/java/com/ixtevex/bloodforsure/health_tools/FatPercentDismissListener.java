/*
 * Closes the DialogPlus it was built with when its view is tapped; onClick uses only the dialog,
 * not the activity it also keeps.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class FatPercentDismissListener implements View.OnClickListener {

    final FatPercentActivity activity;
    final DialogPlus dialog;

    FatPercentDismissListener(FatPercentActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Closes the DialogPlus it was built with when clicked; the child height activity it also stores
 * is not used by the click.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class ChildHeightDialogDismissListener implements View.OnClickListener {
    final ChildHeightPredictorActivity activity;
    final DialogPlus dialog;

    ChildHeightDialogDismissListener(ChildHeightPredictorActivity childHeightPredictorActivity, DialogPlus dialog) {
        this.activity = childHeightPredictorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Click handler that closes the DialogPlus it was built with; the activity reference is stored,
 * but a tap touches only the dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class ProteinIntakeDialogDismissListener
        implements View.OnClickListener {

    ProteinIntakeDialogDismissListener(ProteinIntakeActivity activity, DialogPlus dialog) {

        this.activity = activity;
        this.dialog = dialog;

    }

    final ProteinIntakeActivity activity;
    final DialogPlus dialog;

    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }
}

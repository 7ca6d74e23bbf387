/*
 * Dismisses the DialogPlus passed in at construction whenever the view this listener is attached
 * to is tapped.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class DialogLungCancerRiskClickListener implements View.OnClickListener {
    final LungCancerRiskActivity activity;
    /**
     * The dialog instance that a tap closes. It is fixed when the listener is created.
     */
    final DialogPlus action;

    DialogLungCancerRiskClickListener(LungCancerRiskActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.action = dialog;
    }

    public void onClick(View view) {
        this.action.dismiss();
    }
}

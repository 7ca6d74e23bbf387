/*
 * Dialog button handler that ends the ActivitySaveResult screen and then dismisses the dialog, so
 * one tap closes both.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ActivitySaveResult activity;

    FinishOnClickListener(ActivitySaveResult activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}

/*
 * Dialog button handler that only closes the dialog, leaving the ActivitySaveResult screen open,
 * unlike FinishOnClickListener.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
    final ActivitySaveResult activity;

    DismissOnClickListener(ActivitySaveResult activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

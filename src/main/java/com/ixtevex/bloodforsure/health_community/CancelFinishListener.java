/*
 * Dialog button handler that cancels the dialog and then finishes the given activity, so one press
 * closes both the prompt and the screen behind it.
 */
package com.ixtevex.bloodforsure.health_community;

import android.app.Activity;
import android.content.DialogInterface;

final class CancelFinishListener implements DialogInterface.OnClickListener {
    final Activity activity;
    
    CancelFinishListener(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        activity.finish();
    }
}

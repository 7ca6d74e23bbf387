/*
 * Confirm handler for a DialogPlus dialog that starts the selected emergency service on the
 * Emergency activity.
 */
package com.ixtevex.bloodforsure.emergency;

import android.view.View;

/**
 * Confirm runs callSelectedService first, then calls dialog.dismiss().
 */
class ConfirmNotifyClickListener implements View.OnClickListener {
    private final Emergency emergency;
    private final com.orhanobut.dialogplus.DialogPlus dialog;

    ConfirmNotifyClickListener(Emergency emergency, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.emergency = emergency;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Runs before dismiss, so the service call starts while the dialog is still on screen.
        emergency.callSelectedService();
        dialog.dismiss();
    }
}

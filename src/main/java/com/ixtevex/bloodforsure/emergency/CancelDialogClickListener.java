/*
 * Click handler for the cancel control of a DialogPlus dialog; the dialog must already be built,
 * because it is passed in and kept final.
 */
package com.ixtevex.bloodforsure.emergency;

import android.view.View;

/**
 * Cancel calls only dialog.dismiss(); no Emergency method runs.
 */
class CancelDialogClickListener implements View.OnClickListener {
    private final Emergency emergency;
    private final com.orhanobut.dialogplus.DialogPlus dialog;

    CancelDialogClickListener(Emergency emergency, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.emergency = emergency;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

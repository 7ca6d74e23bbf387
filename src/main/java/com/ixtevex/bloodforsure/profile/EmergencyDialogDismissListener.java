/*
 * Click handler that dismisses the DialogPlus dialog it was given and leaves the emergency contact
 * screen otherwise untouched.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class EmergencyDialogDismissListener implements View.OnClickListener {
    final EmergencyContactActivity activity;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    EmergencyDialogDismissListener(EmergencyContactActivity activity, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

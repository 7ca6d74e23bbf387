package com.ixtevex.bloodforsure.profile;

import android.view.View;

/**
 * Holds the activity but does not use it in onClick.
 */
class EmergencyDialogDismissListener implements View.OnClickListener {
    final EmergencyContactActivity activity;
    final c.f.a.g_2 dialog;

    EmergencyDialogDismissListener(EmergencyContactActivity activity, c.f.a.g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}

package com.ixtevex.bloodforsure.emergency;

import android.view.View;

/**
 * Cancel calls only dialog.a(); no Emergency method runs.
 */
class CancelDialogClickListener implements View.OnClickListener {
    private final Emergency emergency;
    private final c.f.a.g_2 dialog;

    CancelDialogClickListener(Emergency emergency, c.f.a.g_2 dialog) {
        this.emergency = emergency;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.a();
    }
}

package com.ixtevex.bloodforsure.emergency;

import android.view.View;

/**
 * Confirm runs callSelectedService first, then calls dialog.a().
 */
class ConfirmNotifyClickListener implements View.OnClickListener {
    private final Emergency emergency;
    private final c.f.a.g_2 dialog;

    ConfirmNotifyClickListener(Emergency emergency, c.f.a.g_2 dialog) {
        this.emergency = emergency;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        emergency.callSelectedService();
        dialog.a();
    }
}

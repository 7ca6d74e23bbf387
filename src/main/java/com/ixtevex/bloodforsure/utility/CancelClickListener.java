package com.ixtevex.bloodforsure.utility;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ProfileCompletionHelper host;
    final c.f.a.g_2 dialog;

    CancelClickListener(ProfileCompletionHelper host, c.f.a.g_2 dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
        host.context.unregisterReceiver(host.smsReceiver);
        host.otpField = null;
    }
}

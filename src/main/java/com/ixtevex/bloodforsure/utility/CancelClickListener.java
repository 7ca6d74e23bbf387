/*
 * Closes the phone dialog and stops OTP reading: it unregisters the host's SMS receiver and clears
 * the host's OTP field reference, so SmsOtpReceiver writes incoming codes nowhere.
 */
package com.ixtevex.bloodforsure.utility;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ProfileCompletionHelper host;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    CancelClickListener(ProfileCompletionHelper host, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        host.context.unregisterReceiver(host.smsReceiver);
        host.otpField = null;
    }
}

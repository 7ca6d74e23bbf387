/*
 * Click handler for the phone dialog's button: while the button reads "Verify" and the phone field
 * holds non-blank text, it asks the host to send a verification code; a blank field shows a toast.
 * Any other button text makes the click do nothing.
 */
package com.ixtevex.bloodforsure.utility;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;

class VerifyClickListener implements View.OnClickListener {
    final ProfileCompletionHelper host;
    final Button verifyButton;
    final TextInputEditText phoneInput;
    final TextInputLayout phoneLayout;
    final TextInputLayout otpLayout;
    final com.orhanobut.dialogplus.DialogPlus dialog;
    final TextView statusView;
    final boolean resendFlag;

    VerifyClickListener(ProfileCompletionHelper host, Button verifyButton, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputLayout otpLayout, com.orhanobut.dialogplus.DialogPlus dialog, TextView statusView, boolean resendFlag) {
        this.host = host;
        this.verifyButton = verifyButton;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.otpLayout = otpLayout;
        this.dialog = dialog;
        this.statusView = statusView;
        this.resendFlag = resendFlag;
    }

    @Override
    public void onClick(View v) {

        // The check is on the visible label, so it depends on the button text matching exactly.
        if (verifyButton.getText().equals("Verify")) {
            // Trimming makes a field of only spaces count as empty.
            if (!phoneInput.getText().toString().trim().isEmpty()) {
                // host.otpField is read at click time, so whatever the host holds then is passed,
                // including null after a cancel.
                host.submitPhoneVerification(phoneInput, phoneLayout, verifyButton, otpLayout, host.otpField, dialog, statusView, resendFlag);
            } else {
                Toast.makeText(host.context, host.context.getString(R.string.enter_your_phone), Toast.LENGTH_SHORT).show();
            }
        }

    }
}

/*
 * Checks the OTP field as the user types or as SmsOtpReceiver fills it. Once four characters match
 * the code the server returned, it closes the dialog, stops SMS reading and asks the server to
 * save the phone number, with VerifyOtpCallback handling the reply.
 */
package com.ixtevex.bloodforsure.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.PhoneUserRequest;

class OtpTextWatcher implements TextWatcher {
    final SendOtpCallback sender;
    final String expectedOtp;

    OtpTextWatcher(SendOtpCallback sender, String expectedOtp) {
        this.sender = sender;
        this.expectedOtp = expectedOtp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any length other than four is ignored, so 123 or 12345 does nothing and only the text
        // reaching four characters triggers the check.
        if (editable.toString().length() == 4) {
            if (editable.toString().equals(String.valueOf(expectedOtp))) {
                if (NetworkUtils.isNetworkAvailable(sender.host.context)) {
                    // let's close the dialog
                    sender.dialog.dismiss();
                    // Receiver and field are released before the request, as CancelClickListener
                    // does, so a late SMS cannot rewrite the field.
                    sender.host.context.unregisterReceiver(sender.host.smsReceiver);
                    sender.host.otpField = null;

                    sender.progressDialog.show();
                    // sentAt from SendOtpCallback is sent with the Firebase UID; the progress
                    // dialog shown just above is dismissed by VerifyOtpCallback.
                    sender.host.apiService
                            .updatePhone(new PhoneUserRequest(sender.host.profile.getFirebaseUid(), sender.sentAt))
                            .enqueue(new VerifyOtpCallback(this));
                } else {
                    Toast.makeText(sender.host.context, sender.host.context.getString(R.string.sure_have_internet), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(sender.host.context, R.string.enter_valid_otp, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

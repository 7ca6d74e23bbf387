/*
 * Receives the SMS Retriever broadcast, pulls the first four-digit run out of the message and puts
 * it into the host's OTP field, which fires OtpTextWatcher's check. It does nothing when the field
 * reference has been cleared by a cancel or a match.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SmsOtpReceiver extends BroadcastReceiver {
    final ProfileCompletionHelper host;

    SmsOtpReceiver(ProfileCompletionHelper host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the extras carry a Status and, on success, the message text.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            // Only status code 0 is handled; any other code falls out of the switch with no
            // action.
            switch (status.getStatusCode()) {
                // success
                case 0:

                    // Get SMS message contents
                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                    // Extract the four-digit code and put it into the OTP field
                    Pattern pattern = Pattern.compile("(\\d{4})");
                    // find() takes the first match, so "code 123456" yields 1234.
                    Matcher matcher = pattern.matcher(message);
                    if (matcher.find()) {
                        String otpNumber = matcher.group(1);
                        try {
                            if (host.otpField != null) {
                                host.otpField.setText(otpNumber);

                            }
                        } catch (Exception e) {
                            // A failure while setting the text is reported to Crashlytics together
                            // with the SMS text.
                            Crashlytics.logException(e);
                            Crashlytics.log(message);
                        }

                    }
                    break;
            }
        }
    }
}

/*
 * Handles the server's reply to a request that sends an OTP to the entered phone number. It holds
 * the dialog's views and the loading dialog so a successful reply can switch the dialog into code
 * entry and attach an OtpTextWatcher with the returned code; sentAt and resend ride along for
 * OtpTextWatcher and VerifyOtpCallback. The loading dialog is dismissed on every outcome.
 */
package com.ixtevex.bloodforsure.utility;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.SimpleResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SendOtpCallback implements Callback<SimpleResponse> {
    final ProfileCompletionHelper host;
    final TextView statusView;
    final TextInputLayout phoneLayout;
    final Button submitButton;
    final TextInputLayout otpLayout;
    final EditText otpInput;
    final com.orhanobut.dialogplus.DialogPlus dialog;
    final LoadingDialog progressDialog;
    /**
     * Sent in the updatePhone request once the typed code matches.
     */
    final long sentAt;
    /**
     * When true, VerifyOtpCallback opens the blood group dialog after the phone is saved.
     */
    final boolean resend;

    SendOtpCallback(ProfileCompletionHelper host, TextView statusView, TextInputLayout phoneLayout, Button submitButton, TextInputLayout otpLayout, EditText otpInput, com.orhanobut.dialogplus.DialogPlus dialog, LoadingDialog progressDialog, long sentAt,boolean resend) {
        this.host = host;
        this.statusView = statusView;
        this.phoneLayout = phoneLayout;
        this.submitButton = submitButton;
        this.otpLayout = otpLayout;
        this.otpInput = otpInput;
        this.dialog = dialog;
        this.progressDialog = progressDialog;
        this.sentAt = sentAt;
        this.resend = resend;
    }

    @Override
    public void onFailure(Call<SimpleResponse> call, Throwable t) {
        // Network errors end here; the stack trace is printed and the user is asked to check the
        // connection.
        t.printStackTrace();
        progressDialog.dismiss();
        Toast.makeText(host.context, R.string.sure_have_internet, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("success")) {
                statusView.setVisibility(View.VISIBLE);
                // The code to match comes from the response body and is compared on the device by
                // OtpTextWatcher.
                String otp = response.body().getResponse();
                phoneLayout.setVisibility(View.VISIBLE);
                // VerifyClickListener and VerifyEditorActionListener act only while the button
                // text equals "Verify".
                submitButton.setText(R.string.submit);
                otpLayout.setEnabled(false);

                // Each successful reply adds a new watcher; addTextChangedListener keeps any added
                // before.
                otpInput.addTextChangedListener(new OtpTextWatcher(this, otp));
            } else {
                Toast.makeText(host.context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(host.context, R.string.failed, Toast.LENGTH_SHORT).show();
        }
        progressDialog.dismiss();
    }
}

/*
 * Handles the reply to updatePhone sent once the OTP matched: on "success" it copies phone, state,
 * blood group, height and weight into the host's profile, then opens the blood group dialog when
 * the send was marked as resend. The loading dialog shown by OtpTextWatcher is dismissed on every
 * outcome.
 */
package com.ixtevex.bloodforsure.utility;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.DonorProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VerifyOtpCallback implements Callback<DonorProfileResponse> {
    final OtpTextWatcher watcher;

    VerifyOtpCallback(OtpTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onFailure(Call<DonorProfileResponse> call, Throwable t) {
        // The OTP dialog is already closed by now, so a failed call only asks the user to check
        // the connection.
        t.printStackTrace();
        Toast.makeText(watcher.sender.host.context, R.string.sure_have_internet, Toast.LENGTH_SHORT).show();
        watcher.sender.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<DonorProfileResponse> call, Response<DonorProfileResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("success")) {
                DonorProfileResponse.Response profile = response.body().getResponse();
                watcher.sender.host.profile.setPhone(profile.getPhone());
                // A null state, height or weight from the server is stored as 0, so the profile
                // setters get plain numbers.
                watcher.sender.host.profile.setState(profile.getState() == null ? 0 : profile.getState());
                watcher.sender.host.profile.setBloodGroup(profile.getBloodGroup());
                watcher.sender.host.profile.setHeightWeight(profile.getHeight() == null ? 0 : profile.getHeight(), profile.getWeight() == null ? 0 : profile.getWeight());
                if (watcher.sender.resend) {
                    watcher.sender.host.showBloodGroupDialog();
                }
            } else {
                // A non-success status shows the server's message; an HTTP error shows nothing.
                Toast.makeText(watcher.sender.host.context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
        watcher.sender.progressDialog.dismiss();
    }
}

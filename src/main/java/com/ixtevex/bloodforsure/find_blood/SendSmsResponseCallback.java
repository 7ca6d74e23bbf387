/*
 * Handles the server's reply to the request sent by SendSmsToAllVmedo. A successful HTTP reply
 * with status "success" shows a confirmation, opens HomeScreen in a fresh task and finishes the
 * activity. Any other reply only closes the loading dialog. A call failure shows a short "failed"
 * message and prints the stack trace.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.content.Intent;
import android.widget.Toast;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.StatusMessage;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SendSmsResponseCallback implements Callback<StatusMessage> {
    final SendSmsToAllVmedo activity;
    final LoadingDialog loader;

    SendSmsResponseCallback(SendSmsToAllVmedo sendSmsToAllVmedo, LoadingDialog loadingDialog2) {
        activity = sendSmsToAllVmedo;
        loader = loadingDialog2;
    }

    @Override
    public void onFailure(Call<StatusMessage> call, Throwable th) {
        Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT).show();
        th.printStackTrace();
        loader.dismiss();
    }

    @Override
    public void onResponse(Call<StatusMessage> call, Response<StatusMessage> response) {
        // The && stops at a failed response before body() is read. The status test is
        // case-sensitive.
        if (response.isSuccessful() && response.body().getStatus().equals("success")) {
            Intent intent = new Intent(activity, HomeScreen.class);
            // The application context is used because the activity finishes right after.
            Toast.makeText(activity.getApplicationContext(), R.string.blood_request_sent_successfully, Toast.LENGTH_LONG).show();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so Back
            // from HomeScreen does not return to the request screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
        // Reached on every reply, whatever its outcome.
        loader.dismiss();
    }
}

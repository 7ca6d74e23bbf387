/*
 * Retrofit callback for the emergency message request: it shows the emer_msg_sent toast, starts
 * the selected service and dismisses the loading dialog.
 */
package com.ixtevex.bloodforsure.emergency;

import android.widget.Toast;

import com.ixtevex.bloodforsure.Model.EmergencySendMessageResponse;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SendMessageCallback implements Callback<EmergencySendMessageResponse> {
    private final Emergency emergency;
    private final LoadingDialog dialog;

    SendMessageCallback(Emergency emergency, LoadingDialog dialog) {
        this.emergency = emergency;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<EmergencySendMessageResponse> call, Throwable t) {
        // A network or conversion failure still shows the toast and starts the service before
        // dismissing the dialog.
        Toast.makeText(emergency, R.string.emer_msg_sent, Toast.LENGTH_SHORT).show();
        emergency.callSelectedService();
        dialog.dismiss();

    }

    @Override
    public void onResponse(Call<EmergencySendMessageResponse> call, Response<EmergencySendMessageResponse> response) {
        // Non-2xx responses skip the toast and the service call; the dialog is dismissed in both
        // cases.
        if (response.isSuccessful()) {
            Toast.makeText(emergency, R.string.emer_msg_sent, Toast.LENGTH_SHORT).show();
            emergency.callSelectedService();
        }
        dialog.dismiss();
    }
}

/*
 * Receives the server's answer to a blood request sent from RequestBloodFromFriends. Only a
 * successful HTTP response whose status is exactly "success" shows the sent message and closes
 * that screen. Anything else shows the failure message and leaves the screen open. Every path
 * dismisses the loading dialog.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.StatusListResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BloodRequestCallback implements Callback<StatusListResponse> {
    final RequestBloodFromFriends friends;
    final LoadingDialog loader;

    BloodRequestCallback(RequestBloodFromFriends requestBloodFromFriends, LoadingDialog loadingDialog2) {
        friends = requestBloodFromFriends;
        loader = loadingDialog2;
    }

    @Override
    public void onFailure(Call<StatusListResponse> call, Throwable th) {
        // A network or conversion error arrives here rather than in onResponse.
        Toast.makeText(friends.context, R.string.request_send_failed, Toast.LENGTH_SHORT).show();
        loader.dismiss();
    }

    @Override
    public void onResponse(Call<StatusListResponse> call, Response<StatusListResponse> response) {
        if (response.isSuccessful()) {
            // The comparison is case-sensitive, so a status of "Success" counts as a failure.
            if (response.body().getStatus().equals("success")) {
                Toast.makeText(friends.context, friends.getString(R.string.request_sent), Toast.LENGTH_SHORT).show();
                friends.finish();
            } else {
                Toast.makeText(friends.context, R.string.request_send_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(friends.context, R.string.request_send_failed, Toast.LENGTH_SHORT).show();
        }
        loader.dismiss();
    }
}

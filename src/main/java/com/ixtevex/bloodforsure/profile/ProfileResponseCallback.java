/*
 * Handles the server reply to a profile request. A successful HTTP reply whose status is "success"
 * stores the default base64 picture in user preferences, and any other status shows the server's
 * message in a toast. Non-2xx replies and network failures change nothing.
 */
package com.ixtevex.bloodforsure.profile;

import android.widget.Toast;

import com.ixtevex.bloodforsure.api_model.DonorDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileResponseCallback implements Callback<DonorDetailResponse> {
    final EditProfileNew activity;

    ProfileResponseCallback(EditProfileNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DonorDetailResponse> call, Response<DonorDetailResponse> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().getStatus().equals("success"))
            {
                //save base64
                activity.userPreferences.setPicBase64(EditProfileNew.defaultPicBase64);

            }
            else
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<DonorDetailResponse> call, Throwable t) {

    }
}

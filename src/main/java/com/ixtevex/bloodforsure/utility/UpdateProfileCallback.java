/*
 * Handles the reply to the profile update sent by ProfileSubmitClickListener: on a "success"
 * status it copies the returned blood group and state into the host's profile and opens
 * EditProfileNew. Every outcome dismisses the loading dialog; a failed call or a non-success reply
 * shows nothing else.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.Intent;

import com.ixtevex.bloodforsure.api_model.DonorDetailResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.profile.EditProfileNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateProfileCallback implements Callback<DonorDetailResponse> {
    final ProfileSubmitClickListener submitListener;
    final LoadingDialog progressDialog;

    UpdateProfileCallback(ProfileSubmitClickListener submitListener, LoadingDialog progressDialog) {
        this.submitListener = submitListener;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<DonorDetailResponse> call, Throwable t) {
        progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<DonorDetailResponse> call, Response<DonorDetailResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("success")) {
                submitListener.host.profile.setBloodGroup(response.body().getResponse().getBloodGroup());
                // The state is unboxed with intValue, so a null state here throws.
                submitListener.host.profile.setState(response.body().getResponse().getState().intValue());
                submitListener.host.context.startActivity(new Intent(submitListener.host.context, EditProfileNew.class));
            }
        }
        progressDialog.dismiss();
    }
}

/*
 * Handles the server reply to saving the edited profile. For an HTTP success whose status is
 * "success", it copies the returned name, address, gender, birth date, height, weight, blood group
 * and state into user preferences and sets the picture to the default base64 value. Any other
 * status shows the server message in a toast. The loading dialog is closed on every path.
 */
package com.ixtevex.bloodforsure.profile;

import android.widget.Toast;

import com.ixtevex.bloodforsure.api_model.DonorDetailResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileSaveCallback implements Callback<DonorDetailResponse>
{
    final EditProfileNew activity;
    final LoadingDialog dialog;

    ProfileSaveCallback(EditProfileNew activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<DonorDetailResponse> call, Throwable t) {
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call<DonorDetailResponse> call, Response<DonorDetailResponse> response)
    {
        if(response.isSuccessful()) {
            if (response.body().getStatus().equals("success")) {
                //save to session variable
                DonorDetailResponse.Response responseBody = response.body().getResponse();
                activity.userPreferences.setName(responseBody.getName());
                activity.userPreferences.setPicBase64(EditProfileNew.defaultPicBase64);
                activity.userPreferences.setAddress(responseBody.getAddress());
                activity.userPreferences.setGender(responseBody.getGender());
                activity.userPreferences.setDob(responseBody.getDob());
                // If setHeightWeight fails, the error is logged with the response body to
                // Crashlytics, and the blood group and state are still saved.
                try {
                    activity.userPreferences.setHeightWeight(responseBody.getHeight(), responseBody.getWeight());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Crashlytics.log(response.body().toString());
                }
                activity.userPreferences.setBloodGroup(response.body().getResponse().getBloodGroup());
                activity.userPreferences.setState(response.body().getResponse().getState());
            }
            else
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

            // Any 2xx reply closes the editor, even when the status is not success; a non-2xx
            // reply only closes the dialog and leaves the form open.
            dialog.dismiss();
            activity.finish();
        }
        else
            dialog.dismiss();
    }
}

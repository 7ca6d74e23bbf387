/*
 * Handles the backend reply to a login request. On an HTTP success whose status is "success", it
 * saves the returned profile into the activity's preferences, picks a photo URL and tags
 * Crashlytics and Firebase Analytics with the request's uid, name and email. It then opens
 * HomeScreen in a fresh task and finishes LoginActivity. Any other status shows the body's
 * message, exceptions while reading the body are recorded to Crashlytics, and the loading dialog
 * is closed in every case.
 */
package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.widget.Toast;

import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.api_model.LoginResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<LoginResponse> {
    private final LoginActivity activity;
    private final LoginRequest loginRequest;
    private final LoadingDialog progressDialog;

    LoginResponseCallback(LoginActivity activity,
                          LoginRequest loginRequest, LoadingDialog progressDialog) {

        this.activity = activity;
        this.loginRequest = loginRequest;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // For network or conversion failures, the Throwable's own message becomes the toast text.
        Toast.makeText(activity,t.getMessage(),Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        // A non-2xx response goes straight to the dialog dismissal below with no message to the
        // user.
        if (response.isSuccessful()) {
            try {


                // The status must equal "success" exactly; any other value, such as "error", shows
                // the body's message instead. A null body or status throws here and lands in the
                // catch.
                if (response.body().getStatus().equals("success")) {
                    LoginResponse.Response userData = response.body().getResponse();
                    // The saved uid comes from the login request, not from the response. A null
                    // height, weight or state is stored as 0.
                    activity.preferences.saveUser(userData.getAddress(),
                            userData.getBGroup(),
                            userData.getDob(),
                            userData.getEmail(),
                            userData.getGender(),
                            userData.getName(),
                            userData.getOldBid(),
                            userData.getPhone(),
                            loginRequest.getUid(),
                            userData.getHeight()==null?0:userData.getHeight(),
                            userData.getWeight()==null?0:userData.getWeight(),
                            userData.getState()==null?0:userData.getState());

                    // Only a dpStatus of 1 selects dpUrl. A null dpStatus or any other value keeps
                    // photoUrl; for example, a dpStatus of 0 stores photoUrl.
                    if (userData.getDpStatus() == null){
                        activity.preferences.setPhotoUrl(userData.getPhotoUrl());
                    }else {
                        if(userData.getDpStatus() == 1){
                            activity.preferences.setPhotoUrl(userData.getDpUrl());
                        }else {
                            activity.preferences.setPhotoUrl(userData.getPhotoUrl());
                        }
                    }

                    Crashlytics.setUserIdentifier(loginRequest.getUid());
                    Crashlytics.setUserName(loginRequest.getName());
                    Crashlytics.setUserEmail(loginRequest.getEmail());
                    activity.analytics.setUserId(loginRequest.getUid());
                    activity.analytics.setUserProperty("Email",loginRequest.getEmail());
                    activity.analytics.setUserProperty("Name",loginRequest.getName());
                    Intent i = new Intent(activity, HomeScreen.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setFlags replaces every flag set before it, so HomeScreen starts with only
                    // NEW_TASK and CLEAR_TASK. This clears the old task, so back does not return
                    // to login.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(i);
                    Toast.makeText(activity.getApplicationContext(), R.string.login_was_successful, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    }else{
                    Toast.makeText(activity,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Records the request and the whole Retrofit response as JSON for the crash
                // report, then tells the user auth_failed.
                Crashlytics.log("loginRequest: "+loginRequest.toString());
                Crashlytics.log("loginResponse: "+new Gson().toJson(response));
                Toast.makeText(activity,R.string.auth_failed,Toast.LENGTH_SHORT).show();

            }
        }

        // Runs for successful and unsuccessful responses alike. The try keeps a failing dismiss,
        // such as one after the activity has finished above, from escaping the callback.
        try{
            progressDialog.dismiss();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}

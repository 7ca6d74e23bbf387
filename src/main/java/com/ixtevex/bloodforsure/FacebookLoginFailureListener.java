/*
 * Handles failure of the Firebase sign-in that follows a Facebook login: it logs the exception,
 * closes the loading dialog, reports auth_failed and ends the Facebook session.
 */
package com.ixtevex.bloodforsure;

import android.util.Log;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnFailureListener;

class FacebookLoginFailureListener implements OnFailureListener {
    private final LoadingDialog progressDialog;
    private final LoginActivity activity;

    FacebookLoginFailureListener(LoginActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Exception e) {
        // Shows auth_failed after dismissing the dialog, then calls LoginManager.getInstance().logOut() last.
        // FacebookLoginSuccessListener makes the same call when getEmail() is null.
        e.printStackTrace();
        // String.valueOf turns a null message into the text "null", so an exception without a
        // message still gets logged.
        Log.d("FBloginError",String.valueOf(e.getMessage()));
        progressDialog.dismiss();
        activity.showResponseDialog(activity.getString(R.string.auth_failed));
        LoginManager.getInstance().logOut();
    }
}

/*
 * Handles failure of the Google-based sign-in: it closes the loading dialog, shows auth_failed and
 * logs the exception message.
 */
package com.ixtevex.bloodforsure;

import android.util.Log;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.android.gms.tasks.OnFailureListener;

class GoogleLoginFailureListener implements OnFailureListener {
    private final LoadingDialog progressDialog;
    private final LoginActivity activity;

    GoogleLoginFailureListener(LoginActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Exception exception) {
        progressDialog.dismiss();
        activity.showResponseDialog(activity.getString(R.string.auth_failed));
        // String.valueOf keeps a null exception message from reaching Log.d as null.
        Log.d("User Google    ",String.valueOf(exception.getMessage()));
    }
}

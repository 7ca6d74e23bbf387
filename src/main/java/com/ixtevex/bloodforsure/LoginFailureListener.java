/*
 * General failure handler for a sign-in task: it closes the loading dialog and then shows the
 * auth_failed response dialog. The exception itself is neither logged nor shown.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.android.gms.tasks.OnFailureListener;

class LoginFailureListener implements OnFailureListener {
    private final LoginActivity activity;
    private final LoadingDialog progressDialog;

    LoginFailureListener(LoginActivity activity,LoadingDialog progressDialog){
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Exception e) {
        progressDialog.dismiss();
        activity.showResponseDialog(activity.getString(R.string.auth_failed));
    }
}

package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog2;
import com.google.android.gms.tasks.OnFailureListener;

class LoginFailureListener implements OnFailureListener {
    private final LoginActivity activity;
    private final LoadingDialog2 progressDialog;

    LoginFailureListener(LoginActivity activity,LoadingDialog2 progressDialog){
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Exception e) {
        progressDialog.dismiss();
        activity.showResponseDialog(activity.getString(R.string.auth_failed));
    }
}

/*
 * Success listener whose onSuccess is empty, so attaching it to a sign-in task adds no behaviour
 * on success.
 */
package com.ixtevex.bloodforsure;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

class NoOpLoginSuccessListener implements OnSuccessListener<AuthResult> {
    private final LoginActivity activity;

    NoOpLoginSuccessListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthResult authResult) {

    }
}

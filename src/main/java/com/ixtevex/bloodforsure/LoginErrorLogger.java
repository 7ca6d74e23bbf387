/*
 * Failure listener that only writes the exception message to the debug log; it touches no UI.
 */
package com.ixtevex.bloodforsure;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class LoginErrorLogger implements OnFailureListener {
    private final LoginActivity activity;

    LoginErrorLogger(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.d("User     ",String.valueOf(exception.getMessage()));
    }
}

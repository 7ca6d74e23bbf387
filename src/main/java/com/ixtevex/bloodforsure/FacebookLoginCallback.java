/*
 * Receives the Facebook SDK login outcome for LoginActivity. On success it turns the Facebook
 * access token into a Firebase credential, stores it in the activity's pendingCredential and then
 * calls signInWithFacebook. Cancel only logs, and an error shows a toast only for one exact
 * connection-failure message.
 */
package com.ixtevex.bloodforsure;

import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FacebookAuthProvider;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private final LoginActivity activity;

    FacebookLoginCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Log.d("LoginFacebook", "Cancelled");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.d("Login","Success");
        // Set before the sign-in call so that the success listeners reading pendingCredential find
        // it already filled.
        activity.pendingCredential = FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken());
        activity.signInWithFacebook(loginResult.getAccessToken());
    }

    @Override
    public void onError(FacebookException error) {

        Log.d("Login","Error");
        // The whole message text is compared, so any other error, including a network failure
        // worded differently, is only logged.
        if(error.getMessage().equals("CONNECTION_FAILURE: TigonError(2): TigonLigerErrorDomain(2) AsyncSocketException: connect failed (immediately), type = Socket not open, errno = 101 (Network is unreachable)")){
            Toast.makeText(activity,activity.getString(R.string.sure_have_internet),Toast.LENGTH_SHORT).show();
        }
    }
}

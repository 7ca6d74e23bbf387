/*
 * Receives the Twitter login result. On success it stores a Firebase Twitter credential, built
 * from the session's token and secret, in the activity's authCredential and calls
 * signInWithTwitter. On failure it shows no_internet only when the message is exactly "Failed to
 * get request token".
 */
package com.ixtevex.bloodforsure;

import android.widget.Toast;

import com.google.firebase.auth.TwitterAuthProvider;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

class TwitterLoginCallback extends Callback<TwitterSession>{
    private final LoginActivity activity;

    TwitterLoginCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void success(Result<TwitterSession> sessionResult) {

        // Set before signInWithTwitter so the success listeners that read authCredential find it
        // filled.
        activity.authCredential = TwitterAuthProvider.getCredential(sessionResult.data.getAuthToken().token, sessionResult.data.getAuthToken().secret);
        activity.signInWithTwitter(sessionResult.data);

    }

    @Override
    public void failure(TwitterException exception) {
        if(exception.getMessage().equals("Failed to get request token")){
            Toast.makeText(activity,R.string.no_internet,Toast.LENGTH_SHORT).show();
        }
    }
}

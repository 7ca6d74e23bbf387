/*
 * Handles clicks on the Google sign-in control: with a network connection it calls
 * signInWithGoogle, and without one it shows a short sure_have_internet toast and does nothing
 * else.
 */
package com.ixtevex.bloodforsure;

import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.utility.NetworkUtils;

class LoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(NetworkUtils.isNetworkAvailable(activity)){
            activity.signInWithGoogle();
        }else {
            Toast.makeText(activity,
                    activity.getString(R.string.sure_have_internet), Toast.LENGTH_SHORT).show();
        }
    }
}

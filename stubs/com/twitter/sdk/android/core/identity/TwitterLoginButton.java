// Stand-in for Twitter Kit's TwitterLoginButton (sign-in): a plain button whose click signs in a
// local account on this device, kept in its own preferences, and hands its session to the callback.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterLoginButton extends Button {
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.success(new Result<>(new TwitterSession(localToken())));
                }
            }
        });
    }

    private TwitterAuthToken localToken() {
        SharedPreferences prefs = getContext().getSharedPreferences("com.twitter.sdk.android.local", 0);
        if (!prefs.contains("token")) {
            prefs.edit().putString("token", UUID.randomUUID().toString())
                    .putString("secret", UUID.randomUUID().toString()).apply();
        }
        return new TwitterAuthToken(prefs.getString("token", null), prefs.getString("secret", null));
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /** The local sign-in opens no Twitter screen, so no result is ever pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

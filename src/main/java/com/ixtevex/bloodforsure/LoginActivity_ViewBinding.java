/*
 * Assigns LoginActivity's three sign-in buttons and its terms text view from the inflated layout,
 * each looked up by id and cast; it must run before onCreate configures the buttons.
 */
package com.ixtevex.bloodforsure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View view) {
        this.target = target;
        // A missing id or a view of another type makes ButterKnife throw IllegalStateException
        // naming the field.
        target.login_button_google = Utils.findRequiredViewAsType(view, R.id.login_button_google, "field 'login_button_google'", SignInButton.class);
        target.login_button_Twitter = Utils.findRequiredViewAsType(view, R.id.login_button_Twitter, "field 'login_button_Twitter'", TwitterLoginButton.class);
        target.login_button = Utils.findRequiredViewAsType(view, R.id.login_button, "field 'login_button'", LoginButton.class);
        target.terms = Utils.findRequiredViewAsType(view, R.id.terms, "field 'terms'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws; the activity's fields keep their views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }

}

// Stand-in for Play services' GoogleSignInClient: its sign-in intent signs the local account in at
// once and carries it back. The ID token, when requested, is an unsigned JWT whose claims (sub,
// email, name, aud = the server client id) the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.internal.Storage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignInAccount account = GoogleSignIn.localAccount(options.getScopes(),
                options.isIdTokenRequested() ? idToken(options.getServerClientId()) : null);
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, options);
        return GoogleSignIn.resultIntent(account);
    }

    private static String idToken(String audience) {
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "local")
                    .put("aud", audience)
                    .put("sub", GoogleSignIn.LOCAL_ID)
                    .put("email", GoogleSignIn.LOCAL_EMAIL)
                    .put("name", GoogleSignIn.LOCAL_NAME);
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

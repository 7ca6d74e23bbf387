// Stand-in for Play services' GoogleSignIn: signs in a local Google account at once. The account
// is the real GoogleSignInAccount class, kept by the real sign-in Storage; the sign-in and consent
// intents carry it back to the app when their result is delivered (under Robolectric, by the
// test answering the started activity).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {

    static final String LOCAL_ID = "100000000000000000001";
    static final String LOCAL_EMAIL = "local.user@localhost";
    static final String LOCAL_NAME = "Local User";
    private static final String EXTRA_ACCOUNT = "googleSignInAccount";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    /** The account of a sign-in result; a missing one is a cancelled sign-in (12501). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.<GoogleSignInAccount>getParcelableExtra(EXTRA_ACCOUNT);
        return account != null ? Tasks.forResult(account)
                : Tasks.<GoogleSignInAccount>forException(new ApiException(new Status(12501)));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        activity.startActivityForResult(grant(activity, account, extension), requestCode);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        fragment.startActivityForResult(grant(fragment.getContext(), account, extension), requestCode);
    }

    /** The local consent: the account (the local one when none is signed in) gets the scopes at once. */
    private static Intent grant(Context context, GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        Set<Scope> scopes = new HashSet<>(extension.getImpliedScopes());
        if (account != null) {
            scopes.addAll(account.getGrantedScopes());
        }
        GoogleSignInAccount granted = localAccount(scopes, account == null ? null : account.getIdToken());
        Storage storage = Storage.getInstance(context);
        GoogleSignInOptions options = storage.getSavedDefaultGoogleSignInOptions();
        storage.saveDefaultGoogleSignInAccount(granted, options != null ? options : GoogleSignInOptions.DEFAULT_SIGN_IN);
        return resultIntent(granted);
    }

    static Intent resultIntent(GoogleSignInAccount account) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra(EXTRA_ACCOUNT, account);
    }

    /** The local account with these scopes, read by the real class from its own stored form. */
    static GoogleSignInAccount localAccount(Collection<Scope> scopes, String idToken) {
        try {
            JSONArray granted = new JSONArray();
            for (Scope scope : scopes) {
                granted.put(scope.getScopeUri());
            }
            JSONObject json = new JSONObject()
                    .put("id", LOCAL_ID)
                    .put("email", LOCAL_EMAIL)
                    .put("displayName", LOCAL_NAME)
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", LOCAL_ID)
                    .put("grantedScopes", granted);
            if (idToken != null) {
                json.put("tokenId", idToken);
            }
            return GoogleSignInAccount.zaa(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Handles success of a Firebase sign-in that follows a Facebook login. It first calls
 * signInWithCredential for whichever of the activity's googleCredential and authCredential are
 * set, Google first when both are. It then reads the signed-in user: with an email it builds a
 * LoginRequest and hands it to registerUser, and without one it ends the Facebook session and
 * shows an error. The loading dialog is closed on both paths.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

class FacebookLoginSuccessListener implements OnSuccessListener<AuthResult> {
    private final LoadingDialog progressDialog;
    private final LoginActivity activity;

    FacebookLoginSuccessListener(LoginActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        // Only the first matching branch runs; with neither credential set no extra call is made,
        // and the user below still comes from authResult.
        if (activity.googleCredential != null && activity.authCredential != null) {
            activity.signInWithCredential( activity.googleCredential);
            activity.signInWithCredential(activity.authCredential);
        } else if (activity.googleCredential != null) {
            activity.signInWithCredential( activity.googleCredential);
        }
        else if (activity.authCredential != null) {
            activity.signInWithCredential( activity.authCredential);
        }
        FirebaseUser firebaseUser = authResult.getUser();
        // Same check as the other success listeners. This failure path also calls
        // LoginManager.getInstance().logOut() before showing unable_to_fetch_email.
        if (firebaseUser.getEmail() != null) {
            // The last two constructor arguments are null on this path, and a missing photo URL
            // stays null rather than being converted.
            LoginRequest loginRequest = new LoginRequest(firebaseUser.getDisplayName(),
                    firebaseUser.getEmail(),
                    firebaseUser.getUid(),
                    firebaseUser.getPhotoUrl() == null ? null : firebaseUser.getPhotoUrl().toString(),
                    activity.message, activity.preferences.getFcmToken(),null,null);
            progressDialog.dismiss();
            activity.registerUser(loginRequest);
        } else {
            progressDialog.dismiss();
            LoginManager.getInstance().logOut();
            activity.showResponseDialog(activity.getString(R.string.unable_to_fetch_email));
        }
    }
}

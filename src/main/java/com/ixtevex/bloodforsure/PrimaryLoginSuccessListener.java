/*
 * Handles success of a Firebase sign-in. It calls signInWithCredential with the activity's
 * pendingCredential and authCredential when they are set, pending first. It then registers the
 * signed-in user through registerUser or reports a missing email. Unlike the Facebook success
 * listener, the no-email path does not log out of Facebook.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

class PrimaryLoginSuccessListener implements OnSuccessListener<AuthResult> {
    private final LoadingDialog progressDialog;
    private final LoginActivity activity;

    PrimaryLoginSuccessListener(LoginActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        // pendingCredential is filled by the Facebook callback and authCredential by the Twitter
        // callback. With neither set, no extra call is made.
        if (activity.pendingCredential != null && activity.authCredential != null) {
            activity.signInWithCredential( activity.pendingCredential);
            activity.signInWithCredential(activity.authCredential);
        } else if (activity.pendingCredential != null) {
            activity.signInWithCredential( activity.pendingCredential);
        }else if (activity.authCredential !=null){
            activity.signInWithCredential( activity.authCredential);
        }
        FirebaseUser firebaseUser = authResult.getUser();
        // A null getEmail() stops registration and shows unable_to_fetch_email. A null getPhotoUrl() is passed on
        // as null rather than calling toString() on it.
        if (firebaseUser.getEmail() != null) {
            LoginRequest loginRequest = new LoginRequest(firebaseUser.getDisplayName(),
                    firebaseUser.getEmail(),
                    firebaseUser.getUid(),
                    firebaseUser.getPhotoUrl() == null ? null : firebaseUser.getPhotoUrl().toString(),
                    activity.message,
                    activity.preferences.getFcmToken(),null,null);
            // The dialog is closed before registerUser runs. registerUser receives the user's
            // name, email, uid and photo URL, plus activity.message, the stored FCM token and two
            // nulls.
            progressDialog.dismiss();
            activity.registerUser(loginRequest);
        } else {
            progressDialog.dismiss();
            activity.showResponseDialog(activity.getString(R.string.unable_to_fetch_email));
        }
    }
}

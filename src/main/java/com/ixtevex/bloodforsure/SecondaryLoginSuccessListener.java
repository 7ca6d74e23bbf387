/*
 * Follows the same flow as the primary success listener, but the extra credentials it tries are
 * pendingCredential and googleCredential, pending first when both are set. It then builds a
 * LoginRequest from the signed-in user and calls registerUser. When the email is null it closes
 * the dialog and shows unable_to_fetch_email, without logging out of Facebook.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

class SecondaryLoginSuccessListener implements OnSuccessListener<AuthResult> {
    private final LoadingDialog progressDialog;
    private final LoginActivity activity;

    SecondaryLoginSuccessListener(LoginActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        // Only the first matching branch runs; with neither credential set, it goes straight to
        // reading the user from authResult.
        if (activity.pendingCredential != null && activity.googleCredential != null) {
            activity.signInWithCredential( activity.pendingCredential);
            activity.signInWithCredential(activity.googleCredential);
        } else if (activity.pendingCredential != null) {
            activity.signInWithCredential( activity.pendingCredential);
        }else if (activity.googleCredential !=null){
            activity.signInWithCredential( activity.googleCredential);
        }
        FirebaseUser firebaseUser = authResult.getUser();
        // A null getEmail() stops registration and shows unable_to_fetch_email. A null getPhotoUrl() is passed on
        // as null rather than calling toString() on it.
        if (firebaseUser.getEmail() != null) {
            // The FCM token is read from activity.preferences at this moment, and the last two
            // arguments are null.
            LoginRequest loginRequest = new LoginRequest(firebaseUser.getDisplayName(),
                    firebaseUser.getEmail(),
                    firebaseUser.getUid(),
                    firebaseUser.getPhotoUrl() == null ? null : firebaseUser.getPhotoUrl().toString(),
                    activity.message, activity.preferences.getFcmToken(),null,null);
            progressDialog.dismiss();
            activity.registerUser(loginRequest);
        } else {
            progressDialog.dismiss();
            activity.showResponseDialog(activity.getString(R.string.unable_to_fetch_email));
        }
    }
}

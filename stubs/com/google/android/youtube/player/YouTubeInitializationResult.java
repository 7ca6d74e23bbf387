// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why the player could
// not start, with a plain dialog saying so.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    UNKNOWN_ERROR;

    /** A missing player can be fixed by installing one; an unknown error cannot. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(this == SERVICE_MISSING ? "No app on this device can play the video." : name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

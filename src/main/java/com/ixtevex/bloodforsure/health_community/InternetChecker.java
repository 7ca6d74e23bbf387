package com.ixtevex.bloodforsure.health_community;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtevex.bloodforsure.R;

/**
 * A utility class for checking internet connection and displaying enabling dialog.
 */
public class InternetChecker {
    /**
     * Checks whether a network connection is available or being established, and shows a dialog if it is not.
     *
     * @param activity The activity to check internet connection for.
     * @return TRUE if a network connection is available or connecting, FALSE otherwise.
     */
    public static boolean checkInternetConnection(Activity activity) {
        // getActiveNetworkInfo() returns null when no network is active, so the null check must
        // come first.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being set up counts as connected, so no dialog is shown while
        // it is connecting.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        // The dialog is shown here as a side effect. Callers still get false and should not go on
        // with network work.
        if (!isConnected) {
            showInternetDialog(activity);
        }

        return isConnected;
    }

    /**
     * Shows an alert dialog to the user asking him to enable internet connection.
     *
     * @param activity The activity to show the dialog in.
     */
    public static void showInternetDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.internet_not_enabled);
        builder.setMessage(R.string.enable_in_seettingd);

        // Enable is handled by OpenWirelessSettingsListener and Cancel by CancelFinishListener,
        // and both receive the same activity.
        builder.setPositiveButton(R.string.enable, new OpenWirelessSettingsListener(activity));
        builder.setNegativeButton(R.string.cancel, new CancelFinishListener(activity));

        builder.show();
    }
}

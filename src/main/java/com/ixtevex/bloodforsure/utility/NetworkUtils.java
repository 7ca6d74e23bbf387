package com.ixtevex.bloodforsure.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

import com.ixtevex.bloodforsure.R;

/**
 * The connectivity check used before every network call, and the dialog shown when it fails.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Offers the wireless settings; the other button only closes the dialog.
     */
    public static void showNetworkError(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.sure_have_internet)
                .setPositiveButton(R.string.settings, new WirelessSettingsClickListener(context))
                .setNegativeButton(R.string.cancel, new DialogCancelListener())
                .show();
    }
}

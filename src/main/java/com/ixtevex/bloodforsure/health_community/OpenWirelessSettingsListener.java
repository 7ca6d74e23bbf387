/*
 * Dialog button handler that opens the system wireless settings screen from the given activity. It
 * neither dismisses nor cancels the dialog, and the activity keeps running.
 */
package com.ixtevex.bloodforsure.health_community;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class OpenWirelessSettingsListener implements DialogInterface.OnClickListener {
    final Activity activity;
    
    OpenWirelessSettingsListener(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        activity.startActivity(intent);
    }
}

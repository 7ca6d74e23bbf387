/*
 * Opens the phone dialer filled with the number from R.string.vmedo_emergency_number, then resets
 * connectAttempts and closes the dialog.
 */
package com.ixtevex.bloodforsure;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EmergencyCallListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	
	EmergencyCallListener(HomeScreen screen, com.orhanobut.dialogplus.DialogPlus dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@SuppressLint("MissingPermission")
	@Override public void onClick(View v) {
		// ACTION_DIAL only shows the number in the dialer, and the user still places the call.
		Intent intent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel: " + screen.getString(R.string.vmedo_emergency_number)));
		screen.startActivity(intent);
		screen.connectAttempts = 0;
		dialog.dismiss();
	}
}

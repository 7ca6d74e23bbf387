/*
 * Closes the held DialogPlus dialog when clicked; the screen reference is stored but not read
 * here.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	
	CancelClickListener(HomeScreen screen, com.orhanobut.dialogplus.DialogPlus dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		dialog.dismiss();
	}
}

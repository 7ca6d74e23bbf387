/*
 * On click, resets the home screen's connectAttempts counter and closes the dialog.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	
	DismissClickListener(HomeScreen screen, com.orhanobut.dialogplus.DialogPlus dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		// With the count back at 0, the next tap on the more button makes it 1, which is odd, so
		// the arrow flips again.
		screen.connectAttempts = 0;
		dialog.dismiss();
	}
}

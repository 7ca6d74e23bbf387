/*
 * On click, closes the dialog and adds one to the remind-me-later count kept in the home screen's
 * app session.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class CounterClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	
	CounterClickListener(HomeScreen screen, com.orhanobut.dialogplus.DialogPlus dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		dialog.dismiss();
		// The count is read and written back one higher, so a stored 2 becomes 3.
		int getCounter = screen.appSession.getRemindMeLater();
		screen.appSession.setRemindMeLater(getCounter + 1);
	}
}

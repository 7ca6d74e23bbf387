/*
 * On click, calls the home screen's callHelpline and then closes the dialog, so the dialog stays
 * open until that call returns.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	
	ResetClickListener(HomeScreen screen, com.orhanobut.dialogplus.DialogPlus dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		screen.callHelpline();
		dialog.dismiss();
	}
}

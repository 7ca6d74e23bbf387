/*
 * Dismisses the held DialogPlus dialog on click and does nothing else; the screen field is kept
 * but not read.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	
	CloseClickListener(HomeScreen screen, com.orhanobut.dialogplus.DialogPlus dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		dialog.dismiss();
	}
}

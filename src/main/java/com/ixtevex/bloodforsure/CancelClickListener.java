package com.ixtevex.bloodforsure;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final c.f.a.g_2 dialog;
	
	CancelClickListener(HomeScreen screen, c.f.a.g_2 dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		// Dismisses without saving, and the picker values already stored on the screen remain.
		dialog.a();
	}
}

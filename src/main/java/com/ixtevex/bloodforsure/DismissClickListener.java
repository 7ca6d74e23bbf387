package com.ixtevex.bloodforsure;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final c.f.a.g_2 dialog;
	
	DismissClickListener(HomeScreen screen, c.f.a.g_2 dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		// Zeroed so the next More click counts as odd and flips the arrow.
		screen.connectAttempts = 0;
		dialog.a();
	}
}

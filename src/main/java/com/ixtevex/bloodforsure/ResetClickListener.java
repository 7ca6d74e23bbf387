package com.ixtevex.bloodforsure;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final c.f.a.g_2 dialog;
	
	ResetClickListener(HomeScreen screen, c.f.a.g_2 dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		// Unlike Close, this calls callHelpline before closing the dialog.
		screen.callHelpline();
		dialog.a();
	}
}

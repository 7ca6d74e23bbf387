package com.ixtevex.bloodforsure;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final c.f.a.g_2 dialog;
	
	CloseClickListener(HomeScreen screen, c.f.a.g_2 dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	/**
	 * Closes the dialog only and leaves the click counter unchanged.
	 */
	@Override public void onClick(View v) {
		dialog.a();
	}
}

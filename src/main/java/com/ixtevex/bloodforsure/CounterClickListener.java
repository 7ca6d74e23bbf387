package com.ixtevex.bloodforsure;

import android.view.View;

class CounterClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final c.f.a.g_2 dialog;
	
	CounterClickListener(HomeScreen screen, c.f.a.g_2 dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override public void onClick(View v) {
		// Each click closes the dialog and then adds one to the stored counter.
		dialog.a();
		int getCounter = screen.appSession.getCounter();
		screen.appSession.setCounter(getCounter + 1);
	}
}

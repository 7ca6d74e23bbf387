package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateNowListener implements View.OnClickListener {
	
	final HomeScreen screen;
	
	UpdateNowListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onClick(View v) {
		// Opens the app's store page, where the update is installed.
		screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ixtevex.bloodforsure")));
	}
}

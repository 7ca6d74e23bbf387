/*
 * On click, skips the remaining welcome slides and goes straight to login.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class WelcomeSkipListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	WelcomeSkipListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override public void onClick(View v) {
		activity.goToLogin();
	}
}

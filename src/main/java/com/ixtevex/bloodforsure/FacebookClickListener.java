/*
 * On click, starts the intent that HomeScreen.buildShareIntent builds for a Facebook page address,
 * then logs a "Home_Screen" selection event.
 */
package com.ixtevex.bloodforsure;

import android.view.View;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class FacebookClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	
	FacebookClickListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onClick(View v) {
		try {
			screen.startActivity(HomeScreen.buildShareIntent(screen.getPackageManager(), "https://www.facebook.com/examplecompany/"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		AnalyticsHelper.logSelectContentSecond(screen.userSession, screen.analytics, "Home_Screen", "CWU FaceBook");
	}
}

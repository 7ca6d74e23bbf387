/*
 * Opens a Twitter profile through ACTION_VIEW and then logs a "Home_Screen" selection event, which
 * is reached only if startActivity does not throw.
 */
package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class TwitterClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	
	TwitterClickListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onClick(View v) {
		screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplecompany")));
		AnalyticsHelper.logSelectContentSecond(screen.userSession, screen.analytics, "Home_Screen", "CWU Twitter");
	}
}

/*
 * Opens a LinkedIn page through ACTION_VIEW and then logs a "Home_Screen" selection event. No
 * exception from startActivity is caught here, so if no app handles the link the click ends before
 * the event is logged.
 */
package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class LinkedInClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	
	LinkedInClickListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onClick(View v) {
		screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/examplecompany")));
		AnalyticsHelper.logSelectContentSecond(screen.userSession, screen.analytics, "Home_Screen", "CWU LinkedIn");
	}
}

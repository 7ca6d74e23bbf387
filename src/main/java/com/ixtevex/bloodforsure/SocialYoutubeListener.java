/*
 * Click handler for a home-screen social icon. It starts a view intent for a fixed web address,
 * then records a select-content event under the Home_Screen name.
 */
package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class SocialYoutubeListener implements View.OnClickListener {
	
	final HomeScreen screen;
	
	SocialYoutubeListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onClick(View v) {
		// Opens the channel like the other social icons, then logs the click.
		screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/examplecompany")));
		// Runs only after startActivity returns; if startActivity throws, no event is logged.
		AnalyticsHelper.logSelectContentSecond(screen.userSession, screen.analytics, "Home_Screen", "CWU YouTube");
	}
}

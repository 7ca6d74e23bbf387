/*
 * Routes bottom navigation taps on the home screen. The home item is accepted as is. The profile
 * item opens the profile screen only after the profile gate passes. The feed item always opens
 * messages. A true return marks the tapped item selected, and profile and feed also log a
 * "Home_Screen" selection event.
 */
package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.profile.ProfileActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
	
	final HomeScreen screen;
	
	BottomNavigationListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public boolean onNavigationItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The user is already on the home screen, so nothing is started; returning true keeps
			// the item highlighted.
			case R.id.home_bn:
				return true;
			case R.id.profile_nm:
				// If requireProfileComplete fails, returning false leaves the item unselected and logs
				// nothing.
				boolean isLoggedIn = screen.profileGate.requireProfileComplete();
				if (isLoggedIn) {
					screen.startActivity(new Intent(screen, ProfileActivity.class));
					AnalyticsHelper.logSelectContentSecond(screen.userSession, screen.analytics, "Home_Screen", "Profile");
					return true;
				} else {
					return false;
				}
			case R.id.feed_nm:
				Intent intent = new Intent(screen, MessageActivity.class);
				screen.startActivity(intent);
				AnalyticsHelper.logSelectContentSecond(screen.userSession, screen.analytics, "Home_Screen", "Feed");
				return true;
		}
		// Any other menu id is rejected and left unselected.
		return false;
	}
}

/*
 * Moves the welcome pager one page forward, or goes to login once past the last slide.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class WelcomeNextListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	WelcomeNextListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override public void onClick(View v) {
		int current = activity.relativePage(1);
		
		// With 3 slide layouts, a result of 1 or 2 moves the pager there, while 3 calls goToLogin.
		if (current < activity.slideLayouts.length) {
			activity.viewPager.setCurrentItem(current);
		} else {
			activity.goToLogin();
		}
	}
}

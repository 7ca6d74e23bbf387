/*
 * Toggles the home screen's more arrow on each click, counting clicks in connectAttempts and
 * running a 300 ms rotation with a listener chosen by direction.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

class MoreButtonListener implements View.OnClickListener {
	
	final HomeScreen screen;
	
	MoreButtonListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onClick(View view) {
		screen.connectAttempts += 1;
		// Even click count rotates the arrow back, odd count flips it
		if (screen.connectAttempts % 2 == 0) {
			// For example, the second click makes the count 2, and 2 % 2 == 0, so the arrow turns
			// back to 0 degrees.
			screen.more.animate().rotation(0.0F).setDuration(300).setListener(new MoreResetAnimationListener(this)).start();
		} else {
			screen.more.animate().rotation(180.0F).setDuration(300).setListener(new MoreFlipAnimationListener(this)).start();
		}
	}
}

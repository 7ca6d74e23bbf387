package com.ixtevex.bloodforsure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MoreResetAnimationListener extends AnimatorListenerAdapter {
	
	final MoreButtonListener parent;
	
	MoreResetAnimationListener(MoreButtonListener parent) {
		this.parent = parent;
	}
	
	/**
	 * The arrow is back down: the extra services are hidden again.
	 */
	@Override public void onAnimationEnd(Animator animation) {
		parent.screen.layout_extra_services.setVisibility(View.GONE);
	}
}

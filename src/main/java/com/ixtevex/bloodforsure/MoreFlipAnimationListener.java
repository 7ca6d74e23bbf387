package com.ixtevex.bloodforsure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MoreFlipAnimationListener extends AnimatorListenerAdapter {
	
	final MoreButtonListener parent;
	
	MoreFlipAnimationListener(MoreButtonListener parent) {
		this.parent = parent;
	}
	
	/**
	 * The arrow has turned up: the extra services are shown.
	 */
	@Override public void onAnimationEnd(Animator animation) {
		parent.screen.layout_extra_services.setVisibility(View.VISIBLE);
	}
}

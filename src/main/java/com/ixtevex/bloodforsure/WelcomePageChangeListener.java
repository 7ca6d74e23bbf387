/*
 * When a welcome page is selected, redraws the position dots and sets the next button's label; the
 * scroll callbacks are empty.
 */
package com.ixtevex.bloodforsure;

import android.support.v4.view.ViewPager;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
	
	final WelcomeActivity activity;
	
	WelcomePageChangeListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	
	@Override public void onPageSelected(int position) {
		activity.addDots(position);
		
		// With 4 layouts, position 3 shows R.string.start, and positions 0 to 2 show
		// R.string.next.
		if (position == activity.slideLayouts.length - 1) {
			activity.nextButton.setText(activity.getString(R.string.start));
		} else {
			activity.nextButton.setText(activity.getString(R.string.next));
		}
	}
	
	@Override public void onPageScrollStateChanged(int state) {}
}

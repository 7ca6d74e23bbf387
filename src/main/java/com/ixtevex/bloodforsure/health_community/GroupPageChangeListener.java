/*
 * Dismisses whatever the newly selected page shows whenever the group pager changes page. Scroll
 * callbacks are ignored.
 */
package com.ixtevex.bloodforsure.health_community;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

class GroupPageChangeListener implements ViewPager.OnPageChangeListener {
	final GroupFragmentActivity activity;

	GroupPageChangeListener(GroupFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * The page object is fetched through instantiateItem for that position. Every page must
	 * implement Dismissible, or the cast throws ClassCastException.
	 */
	@Override
	public void onPageSelected(int position) {
		((Dismissible) activity.pagerAdapter.instantiateItem(activity.viewPager, position)).dismiss();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}

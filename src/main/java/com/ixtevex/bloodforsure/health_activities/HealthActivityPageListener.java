/*
 * Asks the page that becomes selected in HealthActivity's pager to dismiss itself, fetching that
 * page from the activity's adapter by position; scroll movement and scroll-state changes are
 * ignored.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

class HealthActivityPageListener implements ViewPager.OnPageChangeListener {
    final HealthActivity activity;

    HealthActivityPageListener(HealthActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty: only a completed selection triggers work.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The object adapter returns for the position must implement Dismissible, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onPageSelected(int position) {
        ((Dismissible) activity.adapter.instantiateItem(activity.viewPager, position)).dismiss();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

/*
 * Listens for page changes on the calorie tab's ViewPager. When a page is selected, it asks the
 * fragment's adapter for that position's page object, casts it to Dismissible and calls dismiss.
 * Scroll events are ignored.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

class CalorieTabPageListener implements ViewPager.OnPageChangeListener {
    final CalorieTabFragment fragment;
    CalorieTabPageListener(CalorieTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int
            positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((Dismissible) fragment.adapter.instantiateItem(fragment.viewPager, position)).dismiss();
    }
}

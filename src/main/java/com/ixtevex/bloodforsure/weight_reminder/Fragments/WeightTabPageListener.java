/*
 * On each page selection, gets the fragment at that position from the pager adapter and calls its
 * dismiss(), so the newly shown page refreshes itself; for WeightTrack that redraws the display
 * and restarts the count-up. Every page must implement Dismissible for the cast to hold, and
 * scroll callbacks are ignored.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

class WeightTabPageListener implements ViewPager.OnPageChangeListener {
    final WeightTabFragment fragment;

    WeightTabPageListener(WeightTabFragment holder) {
        this.fragment = holder;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // instantiateItem is used to reach the page's fragment object; the null check skips a
        // position that yields no item.
        Dismissible current = (Dismissible) fragment.pagerAdapter.instantiateItem(fragment.viewPager, position);
        if (current != null)
            current.dismiss();
    }
}

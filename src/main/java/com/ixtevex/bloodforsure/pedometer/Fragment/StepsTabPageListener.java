package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

class StepsTabPageListener implements ViewPager.OnPageChangeListener {
    final StepsTabFragment fragment;

    StepsTabPageListener(StepsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Whatever pagerAdapter.instantiateItem returns for the page must implement Dismissible, or the cast throws
     * ClassCastException. Its dismiss() is then called.
     */
    @Override
    public void onPageSelected(int position) {
        ((Dismissible) fragment.pagerAdapter.instantiateItem(fragment.viewPager, position)).dismiss();
    }
}

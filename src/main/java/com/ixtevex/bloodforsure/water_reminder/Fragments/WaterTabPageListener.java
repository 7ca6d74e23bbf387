/*
 * Hides the selected page's content whenever a page in the water tab pager becomes selected, by
 * asking the pager adapter for that page's item and calling its dismiss method.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

/**
 * Page change listener for WaterTabFragment.java
 *
 * @see WaterTabFragment
 */
class WaterTabPageListener implements ViewPager.OnPageChangeListener{
  /**
   * Supplies the pager and its adapter that onPageSelected reads.
   */
  final WaterTabFragment fragment;

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // The cast means every item the adapter returns must implement Dismissible, or a
    // ClassCastException is thrown when the page is selected.
    Dismissible fragmentToShow = (Dismissible)fragment.pagerAdapter.instantiateItem(fragment.viewPager
        ,position);
    if (fragmentToShow != null) fragmentToShow.dismiss();
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  WaterTabPageListener(WaterTabFragment fragment) {
    this.fragment = fragment;
  }
}

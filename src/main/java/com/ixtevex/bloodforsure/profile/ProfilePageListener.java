/*
 * On each page change, fetches the item for the new page from the activity's pager adapter and
 * calls dismiss on it; the scroll callbacks do nothing.
 */
package com.ixtevex.bloodforsure.profile;

import android.support.v4.view.ViewPager;

import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;

class ProfilePageListener implements ViewPager.OnPageChangeListener {
    final ProfileActivity activity;

    ProfilePageListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The cast throws ClassCastException if a page's item is not Dismissible.
     */
    @Override
    public void onPageSelected(int position) {
        ((Dismissible) activity.pagerAdapter.instantiateItem(activity.viewPager, position)).dismiss();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

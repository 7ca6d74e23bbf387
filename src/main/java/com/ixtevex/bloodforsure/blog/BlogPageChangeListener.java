/*
 * Passes each newly selected pager page to BlogActivity.updateDots so the dark dot follows swipes;
 * scroll callbacks are ignored.
 */
package com.ixtevex.bloodforsure.blog;

import android.support.v4.view.ViewPager;

class BlogPageChangeListener implements ViewPager.OnPageChangeListener {

    private final BlogActivity activity;

    BlogPageChangeListener(BlogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

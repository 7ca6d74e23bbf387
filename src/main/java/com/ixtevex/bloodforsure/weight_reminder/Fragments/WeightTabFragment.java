/*
 * Hosts two swipeable tabs, TRACK and TRENDS, in a ViewPager whose pages are child fragments.
 * onCreateView inflates the layout, lets ButterKnife fill tabLayout and viewPager, and then
 * attaches the pager adapter, the tab strip and the page listener in that order.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;

public class WeightTabFragment extends Fragment {

    /**
     * Static and public, so a change affects every instance; getItem and getPageTitle handle only
     * positions 0 and 1 and return null beyond them.
     */
    public static int pageCount = 2;
    MyAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    class MyAdapter extends android.support.v4.app.FragmentPagerAdapter {

        MyAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new WeightTrack();
                case 1:
                    return new WeightTrends();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "TRACK";
                case 1:
                    return "TRENDS";
                default:
                    return null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.weight_tabs, null);
        // Must run before viewPager and tabLayout are used, since both stay null until they are
        // bound.
        ButterKnife.bind(this, rootView);

        // The child fragment manager ties the page fragments to this fragment instead of to the
        // activity.
        pagerAdapter = new MyAdapter(getChildFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        // ViewPager raises any limit below 1 to 1, so one neighbouring page is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        // Follows setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new WeightTabPageListener(this));

        return rootView;
    }
}

/*
 * Hosts two tabbed pages. A FragmentPagerAdapter supplies a WaterTrack for page 0 and a
 * WaterTrends for page 1, with titles taken from string resources. onCreateView inflates the
 * layout, binds the views, then sets the pager adapter, links the tabs and adds a page-change
 * listener, in that order.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;

public class WaterTabFragment extends Fragment{
    public TabLayout tabLayout;
    public ViewPager viewPager;

    MyAdapter pagerAdapter;

    /**
     * This is static, so a change affects getCount for every instance. A value above 2 makes
     * getItem return null for the extra pages.
     */
    public static int tabCount = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params in water_tabs are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.water_tabs,null);
        // This must run before the adapter is set, since viewPager and tabLayout are null until
        // bound.
        ButterKnife.bind(this,view);

        // The child fragment manager makes both pages children of this fragment.
        pagerAdapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so with two pages both stay loaded.
        viewPager.setOffscreenPageLimit(0);
        // Give the TabLayout the ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // The listener is given this fragment and is added after the tabs are linked.
        viewPager.addOnPageChangeListener(new WaterTabPageListener(this));

        return view;
    }

    class MyAdapter extends android.support.v4.app.FragmentPagerAdapter {
        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        // Returns the number of tabs (track and trends)
        @Override
        public int getCount() {
            return tabCount;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new WaterTrack();
                case 1:
                    return new WaterTrends();
                default:
                    // Any position other than 0 or 1 gets null.
                    return null;
            }
        }

        // Returns the title of that page
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return WaterTabFragment.this.getString(R.string.water_track_title);
                case 1:
                    return WaterTabFragment.this.getString(R.string.water_trends_title);
            }
            return null;
        }
    }
}

/*
 * Shows the calorie feature as a two-page swipeable screen: a ViewPager whose pages are a
 * CalorieTrack and a CalorieTrends fragment, with a TabLayout naming them. onCreateView inflates
 * the layout, binds the two views, attaches the adapter, links the tabs to the pager and registers
 * a CalorieTabPageListener that holds this fragment.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;

public class CalorieTabFragment extends Fragment {
    /**
     * getCount reads this on each call. getItem and getPageTitle handle only positions 0 and 1 and
     * return null for any other position.
     */
    public static int pageCount=2;
    MyAdapter adapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calorie_tab, container, false);
        // Fills tabLayout and viewPager through CalorieTabFragment_ViewBinding, so both fields are
        // null before this line.
        ButterKnife.bind(this, v);
        //Set Pager Adapter
        adapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's getPageTitle values.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new CalorieTabPageListener(this));
        return v;
    }

    class MyAdapter  extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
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
                    return new CalorieTrack();
                case 1:
                    return new CalorieTrends();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.water_track_title);
                case 1:
                    return getString(R.string.water_trends_title);
            }
            return null;
        }
    }
}

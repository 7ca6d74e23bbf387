/*
 * Hosts two tabs on a ViewPager: position 0 holds a StepsTrack fragment and position 1 a
 * StepsTrends fragment. The tab strip takes its labels from the pager's page titles. onCreateView
 * binds the tab and pager views first and then sets the adapter. setupWithViewPager comes after
 * that, so it can read the titles.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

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

public class StepsTabFragment extends Fragment {


    /**
     * getItem and getPageTitle handle only positions 0 and 1, so this count must stay at 2 or
     * less.
     */
    public static int pageCount = 2;

    public TabLayout tabLayout;
    MyAdapter pagerAdapter;


    public ViewPager viewPager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.steps_tabs, null);
        ButterKnife.bind(this,v);

        // The child fragment manager makes the page fragments belong to this fragment.
        pagerAdapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
        // A StepsTabPageListener holding this fragment receives the pager's page changes.
        viewPager.addOnPageChangeListener(new StepsTabPageListener(this));



        return v;
    }






    class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call creates a new fragment. FragmentPagerAdapter calls getItem only when it
            // holds no fragment for that position yet.
            switch (position) {


                case 0:
                    return new StepsTrack();
                case 1:
                    return new StepsTrends();

            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return StepsTabFragment.this.getString(R.string.water_track_title);

                case 1:
                    return StepsTabFragment.this.getString(R.string.water_trends_title);
                default:
                    return null;
            }
        }

    }
}

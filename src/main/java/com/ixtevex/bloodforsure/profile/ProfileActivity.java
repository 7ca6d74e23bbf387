/*
 * A two-tab profile screen. A ViewPager is fed by MyAdapter, and the TabLayout takes its tab
 * titles from the adapter's getPageTitle through setupWithViewPager. ProfilePageListener is told
 * about every page change, and the toolbar's home button goes back.
 */
package com.ixtevex.bloodforsure.profile;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.profile.Fragment.Group;
import com.ixtevex.bloodforsure.profile.Fragment.Profile;

/**
 * The profile screen: the user's summary in the first tab and the health-community groups in the
 * second.
 */
public class ProfileActivity extends SessionGuardActivity {
    MyAdapter pagerAdapter;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.profile);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter asks getItem only when the fragment manager has no fragment for
        // that position yet, so swiping between the tabs does not create a new fragment each time.
        pagerAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // The page listener is added after the adapter and the tabs are in place, so it only sees
        // changes made once both exist.
        viewPager.addOnPageChangeListener(new ProfilePageListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page 0 is Profile and page 1 is Group.
     */
    class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count must stay at 2, because getItem and getPageTitle send every position other
            // than 0 to Group and my_groups.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new Profile() : new Group();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.profile : R.string.my_groups);
        }
    }
}

/*
 * Hosts the screen for one exercise type named by the activity extra: a toolbar with a title from
 * a string resource for each type, and a swipeable two-tab pager. The pager's adapter builds a
 * tracking fragment for tab 0 and a trends fragment for tab 1, and gives each the same type in its
 * arguments. Page changes go to HealthActivityPageListener, and the home button acts like the back
 * key.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrack;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrends;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;

public class HealthActivity extends SessionGuardActivity {
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @Inject
    UserPreferences profile;
    MyAdapter adapter;
    /**
     * Read by MyAdapter.getCount. getItem and getPageTitle handle only positions 0 and 1 and
     * return null for any other.
     */
    public int tabCount = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);

        String act = getIntent().getStringExtra("activity");
        String actTitle = null;
        // Maps the exercise key to its display title; a key not listed leaves actTitle null, so
        // the toolbar is given a null title.
        switch (act) {
            case "football":
                actTitle = getString(R.string.football);
                break;
            case "zumba":
                actTitle = getString(R.string.zumba);
                break;

            case "badminton":
                actTitle = getString(R.string.badminton);
                break;

            case "yoga":
                actTitle = getString(R.string.yoga);
                break;

            case "swim":
                actTitle = getString(R.string.swim);
                break;

            case "cricket":
                actTitle = getString(R.string.cricket);
                break;

            case "hockey":
                actTitle = getString(R.string.hockey);
                break;
            case "volleyball":
                actTitle = getString(R.string.volleyball);
                break;
            case "gymnastics":
                actTitle = getString(R.string.gymnastics);
                break;
        }

        toolbar.setTitle(actTitle);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_pedometer));
        setSupportActionBar(toolbar);

        // The adapter reads the same extra again and passes it to both fragments.
        adapter = new MyAdapter(getSupportFragmentManager(), getIntent().getStringExtra("activity"));


        viewPager.setAdapter(adapter);
        // A limit of 2 is at least the page count, so both fragments stay alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new HealthActivityPageListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // After onBackPressed the case falls through to default, which does nothing, and
                // the item also goes to the superclass.
                if (item.getItemId() == android.R.id.home)
                    onBackPressed();
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pager adapter that pairs each tab with a fragment for the exercise type passed in.
     */
    class MyAdapter extends FragmentPagerAdapter {

        String activityType;

        MyAdapter(FragmentManager fm, String activityType) {
            super(fm);
            this.activityType = activityType;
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

        @Override
        public int getCount() {
            return tabCount;
        }

        /**
         * Both fragments are created on every call, but only the one for the position is returned.
         * FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold a
         * fragment for that position.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            Fragment frag_track = new ActivityTrack();
            Fragment frag_trends = new ActivityTrends();
            switch (position) {
                case 0:
                    bundle.putString("activity", activityType);
                    frag_track.setArguments(bundle);
                    return frag_track;
                case 1:
                    bundle.putString("activity", activityType);
                    frag_trends.setArguments(bundle);
                    return frag_trends;
            }
            return null;
        }
    }
}

/*
 * Shows one group's data for a chosen day in three pager tabs, under a header of the group's
 * totals for that day. onCreate depends on the injected references. It reads the group id, sets
 * the first day, wires the pager and tabs, attaches two lasting listeners to the user's own entry
 * of the group, and reads the day's totals once. Date picks go through DateSetListener and tab
 * changes through GroupPageChangeListener, and both are given this activity. onDestroy detaches
 * the two lasting listeners from the same reference they were added to.
 */
package com.ixtevex.bloodforsure.health_community;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.health_community.Fragment.ActivityFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.PedometerFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.WaterFragment;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A joined group ("groupId" extra): the members' steps, water and activities for one day, one tab
 * each, with the group's totals for that day. The date menu item picks the day; tapping the
 * toolbar opens the group's page, the edit screen for an admin.
 */
public class GroupFragmentActivity extends SessionGuardActivity implements View.OnClickListener {
    /**
     * Start of the shown day in milliseconds, the key of that day's group data.
     */
    public long selectedDate;
    /**
     * Null until onCreateOptionsMenu has run.
     */
    Menu menu;
    String groupId;
    MyAdapter pagerAdapter;
    ViewPager viewPager;
    Toolbar toolbar;
    /**
     * Only set from outside this class. While it is false, a toolbar tap opens GroupDetails rather
     * than EditGroup.
     */
    boolean isAdmin;
    TextView total_steps;
    TextView total_calorie;
    TextView total_water;

    ApiInterface apiInterface;
    UserPreferences utility;
    /**
     * Root under which a group's data sits by group id and then by day in milliseconds, as
     * refreshForDate reads it. It is injected in onCreate before its first use.
     */
    DatabaseReference groupReference;
    DatabaseReference userReference;
    FirebaseAnalytics analytics;
    /**
     * Kept together with the two listener handles so that onDestroy removes exactly the listeners
     * that were added.
     */
    private DatabaseReference userGroupReference;
    private ValueEventListener groupInfoListener;
    private ValueEventListener groupExistenceListener;

    /**
     * Implemented by the tab fragments, which reload their list for the given day.
     */
    public interface DateChangedInterface {
        void refreshForDate(long date, boolean force);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_fragment);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // getExtras returns null when the intent carries no extras, so starting this screen
        // without the groupId extra fails here.
        groupId = getIntent().getExtras().getString("groupId");
        // The first day shown is the one DateUtils.getCalendar gives. The date picker later
        // replaces it.
        selectedDate = DateUtils.getCalendar().getTimeInMillis();

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        // The whole toolbar is clickable and is handled by onClick below.
        toolbar.setOnClickListener(this);
        total_steps = findViewById(R.id.total_steps);
        total_calorie = findViewById(R.id.total_calorie);
        total_water = findViewById(R.id.total_water);

        viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter calls getItem only for a position whose fragment the fragment
        // manager does not already hold.
        pagerAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new GroupPageChangeListener(this));

        // The user's own entry of the group gives the title, the size and the admin flag; once it
        // is gone the user has left and the screen closes.
        userGroupReference = userReference.child(utility.getFirebaseUid()).child(groupId);
        // Both listeners watch the same reference. Each one fires once with the current value
        // right after it is attached, and again on every change.
        groupInfoListener = userGroupReference.addValueEventListener(new GroupInfoListener(this));
        groupExistenceListener = userGroupReference.addValueEventListener(new GroupExistenceListener(this));
        // Totals are read once, for the first day only. Any later day change has to call
        // refreshForDate again.
        refreshForDate(groupId, selectedDate);
        AnalyticsHelper.logSelectContent(utility, analytics, "Profile_HealthCommunity", "GroupOpened");
    }

    @Override
    protected void onDestroy() {
        // Removing the listeners here stops database updates from reaching this activity. Both
        // listeners were built with this activity and so hold on to it.
        if (userGroupReference != null) {
            if (groupInfoListener != null) {
                userGroupReference.removeEventListener(groupInfoListener);
            }
            if (groupExistenceListener != null) {
                userGroupReference.removeEventListener(groupExistenceListener);
            }
        }
        super.onDestroy();
    }

    /**
     * Reads the day's totals once: <groupId>/<date>/totalSteps, totalCalorie and totalWater.
     */
    void refreshForDate(String groupId, long date) {
        // A single-value listener delivers one snapshot and then detaches itself, so repeated
        // calls don't pile up listeners. The day becomes a child key as its decimal string.
        groupReference.child(groupId).child(String.valueOf(date)).addListenerForSingleValueEvent(new GroupStatsListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.group_menu, menu);
        // Locale.US keeps the digits in the title Western whatever the device language is.
        menu.findItem(R.id.date).setTitle(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(selectedDate)));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.date) {
            // Calendar months are zero-based, and DatePickerDialog takes them the same way, so the
            // month passes through unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectedDate);
            DatePickerDialog dialog = new DatePickerDialog(this, new DateSetListener(this),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // No data exists for days to come.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view == toolbar) {
            // An admin opens EditGroup and anyone else GroupDetails. Both receive the group id.
            Intent intent = new Intent(this, isAdmin ? EditGroup.class : GroupDetails.class).putExtra("groupId", groupId);
            if (!isAdmin) {
                // A member who is not an admin gets the details page with its leave button.
                intent.putExtra("Frag", true);
            }
            startActivity(intent);
        }
    }

    /**
     * Thousands separated, e.g. 12345 gives "12,345".
     */
    public static String formatNumber(Long number) {
        // Locale.US fixes comma grouping regardless of the device locale. A null number throws
        // IllegalArgumentException from NumberFormat.
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static String formatCalories(int calories) {
        // Widened to long so it goes through the same formatter; 1500 gives "1,500".
        return formatNumber((long) calories);
    }

    public static String formatSteps(long steps) {
        return formatNumber(steps);
    }

    /**
     * Tabs: steps, water, activities. The page last made primary is the current fragment.
     */
    class MyAdapter extends FragmentPagerAdapter {

        /**
         * Null until the pager first makes a page primary.
         */
        private Fragment currentFragment;

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the cases of getItem and getPageTitle: 0 is steps, 1 is water, and 2
            // falls to the default branch for activities.
            return 3;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // This is a reference comparison, so the field changes only when the pager makes a
            // different fragment primary.
            if (getCurrentFragment() != object) {
                currentFragment = (Fragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Each tab fragment is built from the group id alone. Any position other than
                    // 0 or 1 gets the activities tab.
                    return PedometerFragment.newInstance(groupId);
                case 1:
                    return WaterFragment.newInstance(groupId);
                default:
                    return ActivityFragment.newInstance(groupId);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.steps);
                case 1:
                    return getString(R.string.water);
                default:
                    return getString(R.string.activities);
            }
        }
    }
}

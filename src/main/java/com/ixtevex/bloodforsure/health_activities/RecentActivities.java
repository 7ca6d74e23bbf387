/*
 * Shows the most recent session of each of nine sports and opens the chosen sport's details.
 * onCreate injects dependencies, binds views and sets up the toolbar. It then attaches one live
 * listener per sport to a query on that sport's node under the user's uid, keeping only the last
 * entry by key. listen records every query beside its listener in two lists so that onDestroy can
 * detach them all. A tap opens HealthActivity with the sport in the "activity" extra, except while
 * the workout timer service runs for a different sport; then a toast is shown instead.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrack;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecentActivities extends SessionGuardActivity implements View.OnClickListener {

    /**
     * Supplies the Firebase uid for every query path and is handed to analytics logging; it is set
     * by injection in onCreate.
     */
    UserPreferences utility;
    /**
     * Root reference; each query descends to the sport name, then the uid.
     */
    DatabaseReference database;
    FirebaseAnalytics analytics;

    /**
     * Filled by ButterKnife.bind. Each sport has a duration text, a calorie text and a detail row
     * that its listener shows or hides.
     */
    TextView duration_yoga;
    TextView calorie_recent_yoga;
    LinearLayout recent_detail_layout_yoga;
    TextView duration_swim;
    TextView calorie_recent_swim;
    LinearLayout recent_detail_layout_swim;
    TextView duration_badminton;
    TextView calorie_recent_badminton;
    LinearLayout recent_detail_layout_badminton;

    TextView duration_zumba;
    TextView calorie_recent_zumba;
    LinearLayout recent_detail_layout_zumba;
    TextView duration_football;
    TextView calorie_recent_football;
    LinearLayout recent_detail_layout_football;
    TextView duration_volleyball;
    TextView calorie_recent_volleyball;
    LinearLayout recent_detail_layout_volleyball;
    TextView duration_cricket;
    TextView calorie_recent_cricket;
    LinearLayout recent_detail_layout_cricket;
    TextView duration_hockey;
    TextView calorie_recent_hockey;
    LinearLayout recent_detail_layout_hockey;
    TextView duration_gymnastic;
    TextView calorie_recent_gymnastic;
    LinearLayout recent_detail_layout_gymnastics;
    /**
     * Tappable sport tiles, all routed to onClick; gym_layout is bound to the view id
     * gymnastic_layout.
     */
    LinearLayout cricket_layout;
    LinearLayout zumba_layout;
    LinearLayout yoga_layout;
    LinearLayout swim_layout;
    LinearLayout badminton_layout;
    LinearLayout football_layout;
    LinearLayout volleyball_layout;
    LinearLayout gym_layout;
    LinearLayout hockey_layout;
    Toolbar toolbar;
    /**
     * queries and listeners are parallel lists: entry i of one belongs with entry i of the other,
     * which holds because listen adds to both together.
     */
    private final List<Query> queries = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Binding must precede any use of the toolbar or the tiles, which are null until then.
        ButterKnife.bind(this);

        // Title and navigation icon are set before setSupportActionBar installs the toolbar as the
        // action bar.
        toolbar.setTitle(R.string.activity);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.nav_icon_24dp));
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));

        // Each load registers a listener that fires with the current data and again on every
        // change until onDestroy removes it.
        loadYoga();
        loadSwim();
        loadBadminton();
        loadZumba();
        loadFootball();
        loadCricket();
        loadHockey();
        loadVolleyball();
        loadGymnastics();

        // Every tile shares this activity as its listener; onClick tells them apart by view id.
        yoga_layout.setOnClickListener(this);
        swim_layout.setOnClickListener(this);
        zumba_layout.setOnClickListener(this);
        badminton_layout.setOnClickListener(this);
        football_layout.setOnClickListener(this);
        volleyball_layout.setOnClickListener(this);
        cricket_layout.setOnClickListener(this);
        hockey_layout.setOnClickListener(this);
        gym_layout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Walks both lists by the same index; removing each listener stops further callbacks into
        // this activity's views.
        for (int i = 0; i < queries.size(); i++) {
            queries.get(i).removeEventListener(listeners.get(i));
        }
        queries.clear();
        listeners.clear();
        super.onDestroy();
    }

    /**
     * addValueEventListener returns the listener it was given, so the stored entry is the exact
     * object later passed to removeEventListener.
     */
    private void listen(Query query, ValueEventListener listener) {
        queries.add(query);
        listeners.add(query.addValueEventListener(listener));
    }


    /**
     * Splits a count of seconds into hours, minutes and seconds: 3725 gives 3725/3600 = 1, (3725 %
     * 3600)/60 = 2 and 3725 % 60 = 5. Hours do not wrap at a day, so 90000 gives 25 hours.
     * Locale.ENGLISH fixes number formatting whatever the device locale.
     */
    String formatDuration(long duration){
        long x = duration;
        long hour = x / 3600;
        long min = (x % 3600) / 60;
        long sec = x % 60;
        return String.format(Locale.ENGLISH, getString(R.string.activity_time_format), hour, min, sec);
    }

    private void loadYoga() {
        // orderByKey with limitToLast(1) leaves only the entry with the highest key under this
        // user's node, or nothing when the user has no yoga data.
        listen(database.child("yoga").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new YogaDataListener(this));
    }

    private void loadSwim() {
        listen(database.child("swim").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new SwimDataListener(this));
    }

    private void loadBadminton() {
        listen(database.child("badminton").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new BadmintonDataListener(this));
    }

    private void loadZumba() {
        listen(database.child("zumba").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new ZumbaDataListener(this));
    }

    private void loadFootball() {
        listen(database.child("football").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new FootballDataListener(this));
    }

    private void loadCricket() {
        listen(database.child("cricket").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new CricketDataListener(this));

    }

    private void loadVolleyball() {
        listen(database.child("volleyball").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new VolleyballDataListener(this));
    }

    private void loadGymnastics() {
        // Gymnastics alone uses GymnasticsRecentListener; each other sport uses its own data
        // listener class.
        listen(database.child("gymnastics").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new GymnasticsRecentListener(this));
    }

    private void loadHockey() {
        listen(database.child("hockey").child(utility.getFirebaseUid()).orderByKey().limitToLast(1), new HockeyDataListener(this));
    }

    /**
     * Checks whether a service of the given class is among the running services that
     * ActivityManager reports, matching on the fully qualified class name. On newer Android
     * versions that list covers only the app's own services, which still include the timer service
     * checked here.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service without a cap.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Every case follows one pattern. With the timer service idle, the sport opens and a
        // select-content event is logged. With it running, only the sport whose name matches the
        // timer's activity opens, without logging, and any other tap shows a toast.
        switch (v.getId()) {
            case R.id.yoga_layout:
                // For example, while the timer runs for "Cricket", tapping yoga shows the toast
                // and tapping cricket opens HealthActivity with the extra "cricket".
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    // The comparison is case-sensitive against the name as written, which differs
                    // from the lowercase extra value.
                    if (ActivityTrack.TimerService.getActivityName().equals("Yoga")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "yoga"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "yoga"));
                    // Logged under the category "Activities" with a per-sport name; the
                    // running-timer branch logs nothing.
                    AnalyticsHelper.logSelectContent(utility, analytics, "Activities","Yoga_activity");
                }
                break;
            case R.id.hockey_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Hockey")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "hockey"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "hockey"));
                    AnalyticsHelper.logSelectContent(utility, analytics, "Activities","Hockey_activity");
                }
                break;

            // This case matches the id that gym_layout is bound to; its timer name is
            // "Gymnastics".
            case R.id.gymnastic_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Gymnastics")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "gymnastics"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else { startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "gymnastics"));
                    AnalyticsHelper.logSelectContent(utility, analytics,"Activities", "Gymnastics_activity");
                }
                break;
            case R.id.swim_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    // The timer name checked is "Swimming", while the extra and the database node
                    // use "swim".
                    if (ActivityTrack.TimerService.getActivityName().equals("Swimming")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "swim"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else { startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "swim"));
                    AnalyticsHelper.logSelectContent(utility, analytics, "Activities","Swimming_activity");
                }
                break;
            case R.id.cricket_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Cricket")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "cricket"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else {  startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "cricket"));
                    AnalyticsHelper.logSelectContent(utility, analytics, "Activities","Cricket_activity");
                }
                break;
            case R.id.football_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Football")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "football"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else {  startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "football"));
                    AnalyticsHelper.logSelectContent(utility, analytics,"Activities", "Football_activity");
                }
                break;
            case R.id.volleyball_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Volleyball")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "volleyball"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else { startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "volleyball"));
                    AnalyticsHelper.logSelectContent(utility, analytics,"Activities", "Volleyball_activity");
                }
                break;
            case R.id.zumba_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Zumba")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "zumba"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "zumba"));
                    AnalyticsHelper.logSelectContent(utility, analytics, "Activities","Zumba_activity");
                }
                break;
            case R.id.badminton_layout:
                if (isServiceRunning(ActivityTrack.TimerService.class)) {
                    if (ActivityTrack.TimerService.getActivityName().equals("Badminton")) {
                        startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "badminton"));
                    } else {
                        Toast.makeText(this, R.string.cant_see_workout_data_during_workout, Toast.LENGTH_SHORT).show();
                    }
                } else { startActivity(new Intent(this, HealthActivity.class).putExtra("activity", "badminton"));
                    AnalyticsHelper.logSelectContent(utility, analytics, "Activities","Badminton_activity");
                }
                // A tap on any other view id matches no case and does nothing.
                break;
        }
    }
}

/*
 * Runs the app's home dashboard. It shows today's hourly step graph and step label, the water
 * count and the next appointment time, and opens the feature screens from cards, menus and the
 * drawer. onCreate injects dependencies and stops if a login is required or if a notification
 * bundle has to be forwarded. Otherwise it wires the views, builds the graph adapter off the main
 * thread, reads fitness history into the local step store and registers Realtime Database
 * listeners, which onDestroy removes. The graph is filled in two stages: onGlobalLayout fixes the
 * bar spacing once and sets mapReady, and pendingGraphRefresh then lets processGraphAsync apply
 * the values. Several actions first require a stored height and weight, and others require a
 * complete profile.
 */
package com.ixtevex.bloodforsure;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.appointment_reminder.AppointmentActivity;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;
import com.ixtevex.bloodforsure.shake.ShakeDetector;
import com.ixtevex.bloodforsure.shake.ShakeListener;
import com.ixtevex.bloodforsure.calorie.CalorieActivity;
import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.emergency.Emergency;
import com.ixtevex.bloodforsure.fcm_notification.NotificationListActivity;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.first_aid.FirstAidActivity;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrack;
import com.ixtevex.bloodforsure.health_activities.RecentActivities;
import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivity;
import com.ixtevex.bloodforsure.health_tools.HealthToolsMainPage;
import com.ixtevex.bloodforsure.home_health_care.HomeHealthCareActivity;
import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;
import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;
import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.pedometer.PedometerMainActivity;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobServiceAppOpen;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;
import com.ixtevex.bloodforsure.profile.ProfileActivity;
import com.ixtevex.bloodforsure.utility.AlaramManagerVmedo;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.FireBaseInAppNotificationJobService;
import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import com.ixtevex.bloodforsure.utility.JobStatePreferences;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.ProfileCompletionHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.WaterActivity;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.weight_reminder.RecordWeight;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.ixtevex.bloodforsure.weight_reminder.WeightActivity;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The class-level MissingPermission suppression covers the fitness and storage calls, whose
 * permissions are asked for at run time through requestFitPermission and the request with code 5.
 */
@SuppressWarnings("MissingPermission")
public class HomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
        , View.OnClickListener, ShakeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The daily step goal is static, so all instances share it. onCreate and onResume reload it
     * from stepGoal, using 6000 when the stored value is 0, and saveStepsFromSet stamps it on
     * every stored row.
     */
    static int stepTarget;
    /**
     * Graph handshake flags. onGlobalLayout sets mapReady after the bar spacing is fixed, and if
     * pendingGraphRefresh is already true it starts processGraphAsync at once.
     */
    static Boolean mapReady = false, pendingGraphRefresh = false;
    FirebaseAnalytics analytics;
    android.support.customtabs.CustomTabsIntent tabsLauncher;
    DrawerLayout drawer;
    Toolbar toolbar;
    FloatingActionButton fab;
    NavigationView navigationView;
    LinearLayout Firstaid, findBlood, health_insurance, home_healthcare, checkhealthtool, searchambi, searchhospital, pharmacy, appointment_layout, layout2, layout3, layout4, layout5
            , layout6, layout8;
    View recyclerviewonclick, recyclerviewonclickTop;
    com.google.android.gms.fitness.RecordingClient fitRecorder;
    com.google.android.gms.fitness.FitnessOptions fitOptions;
    TextView steps, todaytaken, lastcalorie, latestWeight, upcoming_reminder;
    Button start_weight, start_water, Calories_start, yoga_start, swim_start, appointment_start;
    LinearLayout water_reminder_layout, weight_reminder_layout, yoga_linear_layout, swim_linear_layout, calorie_linear_layout;
    RecyclerView graph;
    Context context;
    /**
     * Reset to 0 each time onResume starts shake detection.
     */
    int connectAttempts = 0;
    /**
     * Current height from the dialog pickers. showHeightWeightDialog seeds these from the stored
     * height before the dialog opens.
     */
    String feetValue, inchValue;
    ImageView more;
    DatabaseReference weightRef;
    com.google.android.gms.fitness.HistoryClient fitClient;
    UserPreferences userSession;
    DatabaseReference stepCountRef;
    WaterDatabaseHelper waterRepository;
    WeightDatabaseHelper weightRepository;
    CalorieDatabase calorieRepository;
    ProfileCompletionHelper profileGate;
    ApiInterface apiService;
    FirstLaunchPreferences appSession;
    DatabaseReference profileRef;
    ReminderDatabaseHelper appointmentStore;
    DatabaseReference remindersRef;
    WaterPreferences waterGoal;
    DatabaseReference recentActivityRef, profileDataRef;
    private Query recentActivityQuery, weightQuery;
    private ValueEventListener recentActivityListener, targetListener, weightListener;
    private ChildEventListener profileListener;
    DatabaseReference goalRef;
    StepsPreferences stepGoal;
    DatabaseReference waterDataRef;
    StepsDatabaseHelper stepRepository;
    /**
     * graphWidth is the width onGlobalLayout spreads the labelled bars across. scale multiplies
     * each value in scaleGraphValues.
     */
    float graphWidth, scale;
    ProgressBar progressBar;
    DatabaseReference reminderRef;
    LinearLayout layout_extra_services;
    private BottomNavigationView bottomNav;
    /**
     * Holds the reactive subscriptions and is cleared in onDestroy.
     */
    io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Built at field initialisation with this activity. It is attached to the bottom bar in
     * onCreate.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationListener(this);

    private void callEmergencyNumber() {
        // Opens the dialer with the helpline number filled in, without placing the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + getString(R.string.vmedo_emergency_number)));
        startActivity(intent);
    }


    /**
     * Package-visible final entry point to callEmergencyNumber.
     */
    final void callHelpline() {
        callEmergencyNumber();
    }

    /**
     * Builds 24 hourly slots. Each one starts from the calendar that DateUtils.getCalendar returns
     * and moves forward one hour per step. Only hours 0, 6, 12 and 18 get a label and the enabled
     * flag, through returnDayTimeList.
     */
    final DayGraphAdapter createDayGraphAdapter() {
        List<ActivityRecord> stepsHistories = new ArrayList<>(24);
        Calendar calendar = DateUtils.getCalendar();
        for (int i = 0; i < 24; i++) {
            String[] configs = returnDayTimeList(calendar);
            stepsHistories.add(new ActivityRecord(
                    configs[0], 0, configs[1].equals("1")
                    , calendar.getTimeInMillis(), -2, -2, 0));
            // Calendar.HOUR is added one hour at a time, so the slot times rise strictly across
            // the 24 entries.
            calendar.add(Calendar.HOUR, 1);
        }
        // The last slot is forced enabled with the label "12 AM", so the axis closes with a label
        // at the right edge whatever hour it covers.
        stepsHistories.get(stepsHistories.size() - 1).setEnabled(true);
        stepsHistories.get(stepsHistories.size() - 1).setLabel("12 AM");
        DayGraphAdapter adapter = new DayGraphAdapter(stepsHistories);
        return adapter;
    }

    /**
     * Listens only to the newest child under this user's node. orderByKey with limitToLast(1)
     * means the listener receives a single entry each time that entry changes.
     */
    private void loadRecentActivities() {
        recentActivityQuery = recentActivityRef.child(userSession.getFirebaseUid())
                .orderByKey().limitToLast(1);
        // The listener is kept so onDestroy can detach it from the same query.
        recentActivityListener = recentActivityQuery.addValueEventListener(new CalorieValueListener(this));
    }

    private boolean hasFitPermission() {
        // True only if the last signed-in account already grants every data type in fitOptions.
        // fitOptions is built in onCreate, so this must not run before then.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 is the one requestFitPermission passes. On RESULT_OK this runs the same
        // read sequence as refreshSteps and resets the label to 0 steps until the reads finish.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                connectFitClient();
                loadStepsForDay(DateUtils.getCalendar().getTimeInMillis());
                readStepHistory();
                // If code 1 comes back with any result other than OK, the label is left as it was.
                // Every other request code shows the "need account" text instead.
                steps.setText(stepsLabel(0, stepTarget));
            }
        } else
            steps.setText(R.string.need_google_account_to_track_step_count);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // With the drawer open, back only closes it. Otherwise the activity ends.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == Firstaid) {
            startActivity(new Intent(this, FirstAidActivity.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "First Aid");
        } else if (v == weight_reminder_layout) {
            // Weight, calorie, pedometer and activity screens all need a stored height and weight.
            // If either is 0, the height/weight dialog opens instead of the screen.
            if (userSession.getHeightWeight()[0] == 0 || userSession.getHeightWeight()[1] == 0) {
                showHeightWeightDialog();
            } else {
                startActivity(new Intent(this, WeightActivity.class));
            }
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Weight Reminder");
        } else if (v == water_reminder_layout) {
            startActivity(new Intent(this, WaterActivity.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Water Reminder");
        } else if (v == start_weight) {
            if (userSession.getHeightWeight()[0] == 0 || userSession.getHeightWeight()[1] == 0) {
                showHeightWeightDialog();
            } else {
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Record Weight");
                Intent intent = new Intent(this, RecordWeight.class);
                intent.putExtra("Source", "MeFragment");
                startActivity(intent);
            }
        } else if (v == start_water) {
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Add Water");
            // Water is kept as one row per day, keyed by the start-of-day time. An id of 0 means
            // today has no row yet.
            int id = waterRepository.getWaterIdByDate(WaterDatabaseHelper.startOfDay().getTimeInMillis());
            if (id == 0) {
                // First glass of the day: a local row with count 1 and the current daily target is
                // created, then mirrored remotely with id 0.
                waterRepository.saveWater(new WaterModel(0, WaterDatabaseHelper.startOfDay().getTimeInMillis()
                        , 1, waterGoal.getDailyTarget(), false));
                saveWaterAt(waterGoal.getDailyTarget(), WaterDatabaseHelper.startOfDay().getTimeInMillis(), 1);
            } else {
                // Adds one glass to today's count. Counts from 0 to 99 are accepted and written
                // locally and remotely. Reaching 100 changes nothing, though the label below is
                // still refreshed.
                int value = waterRepository.getTakenToday() + 1;
                if (value >= 0 && value < 100) {
                    waterRepository.updateWater(new WaterModel(id, WaterDatabaseHelper.startOfDay().getTimeInMillis()
                            , value, waterGoal.getDailyTarget(), false));
                    storeWaterEntry(waterGoal.getDailyTarget(), WaterDatabaseHelper.startOfDay().getTimeInMillis(), value);
                }
            }
            todaytaken.setText(getString(R.string.me_frag_water_database_today_taken, waterRepository.getTakenToday()));
            // After any tap there is at least one glass recorded, so the start text gives way to
            // "+".
            start_water.setText("+");
        } else if (v == calorie_linear_layout || v == Calories_start) {
            if (userSession.getHeightWeight()[0] == 0 || userSession.getHeightWeight()[1] == 0) {
                showHeightWeightDialog();
            } else {
                startActivity(new Intent(this, CalorieActivity.class));
            }
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Calories");
        } else if (v == recyclerviewonclick || v == recyclerviewonclickTop) {
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Pedometer");
            // The pedometer needs the fitness permission first. Without it the permission request
            // is sent and its result arrives in onActivityResult with code 1.
            if (hasFitPermission()) {
                if (userSession.getHeightWeight()[0] == 0 || userSession.getHeightWeight()[1] == 0) {
                    showHeightWeightDialog();
                } else {
                    // The recording subscription is renewed before the pedometer screen opens.
                    connectFitClient();
                    startActivity(new Intent(this, PedometerMainActivity.class));
                }
            } else requestFitPermission();
        } else if (v == swim_linear_layout || v == swim_start) {
            startActivity(new Intent(this, HealthToolsMainPage.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Health Tools");
        } else if (v == yoga_linear_layout || v == yoga_start) {
            if (userSession.getHeightWeight()[0] == 0 || userSession.getHeightWeight()[1] == 0) {
                showHeightWeightDialog();
            } else {
                startActivity(new Intent(this, RecentActivities.class));
            }
        } else if (v == appointment_layout || v == appointment_start) {
            startActivity(new Intent(this, AppointmentActivity.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Appointments");
        } else if (v == checkhealthtool) {
            startActivity(new Intent(this, HealthToolsMainPage.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Health Tools");
        } else if (v == searchambi) {
            // Ambulance, hospital, pharmacy and blood search need a network. Without one, the
            // no-network dialog opens instead.
            if (NetworkUtils.isNetworkAvailable(this)) {
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Ambulance");
                startActivity(new Intent(this, FindAmbulance.class));
            } else showNoNetDialog();
        } else if (v == searchhospital) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                Intent intent = new Intent(context, PlacesList.class);
                // PlacesList reads "Type" to choose which places to list. Here it is "hospital",
                // and "pharmacy" in the next branch.
                intent.putExtra("Type", "hospital");
                startActivity(intent);
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Hospitals");
            } else showNoNetDialog();
        } else if (v == pharmacy) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                Intent intent = new Intent(context, PlacesList.class);
                intent.putExtra("Type", "pharmacy");
                startActivity(intent);
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Pharmacy");
            } else showNoNetDialog();
        } else if (v == findBlood) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                startActivity(new Intent(this, BloodActivity.class));
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Find Blood");
            } else showNoNetDialog();
        } else if (v == health_insurance) {
            // requireProfileComplete gates insurance, home care, the emergency screen and the
            // profile entries. Its boolean decides whether the screen opens.
            if (profileGate.requireProfileComplete()) {
                startActivity(new Intent(this, HealthInsuranceActivity.class));
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Health Insurance");
            }
        } else if (v == home_healthcare) {
            if (profileGate.requireProfileComplete()) {
                startActivity(new Intent(this, HomeHealthCareActivity.class));
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Home Health Care");
            }
        } else if (v == fab) {
            if (profileGate.requireProfileComplete()) {
                startActivity(new Intent(this, Emergency.class));
            }
            // The emergency button is logged even when the profile gate blocks the screen.
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Emergency Button");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.MainPageTheme);
        setContentView(R.layout.activity_home_screen);
        // View binding and dependency injection both run before any field is used. The injected
        // userSession is read on the very next step.
        ButterKnife.bind(this);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        // If a login is needed, the activity ends here. No listener is registered and bottomNav is
        // never assigned.
        if (userSession.requireLogin()) {
            finish();
            return;
        }

        // A "type" extra marks a launch from a notification. The bundle is tagged with
        // "homeScreen" and forwarded to the activity whose intent action is the bundle's "click"
        // value, and this screen then ends.
        if (getIntent().hasExtra("type")) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putString("homeScreen", "homeScreen");
                startActivity(new Intent(String.valueOf(bundle.get("click"))).putExtra("bundle", bundle));
                finish();
            }

            // The same bundle becomes the extras of a one-off in-app message job, tagged
            // "inAppMessage". The job is scheduled whether or not the bundle was null.
            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
            Job job = dispatcher.newJobBuilder().setService(FireBaseInAppNotificationJobService.class).setExtras(bundle)
                    .setTag("inAppMessage").build();
            dispatcher.schedule(job);
        } else {
            toolbar.setTitle(R.string.app_name);
            toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
            toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_color));
            setSupportActionBar(toolbar);

            // Fitness access covers both the raw step delta and its aggregate. hasFitPermission
            // and requestFitPermission both check against this set.
            com.google.android.gms.fitness.FitnessOptions.Builder builder = com.google.android.gms.fitness.FitnessOptions.builder();
            builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 1);
            builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 1);
            fitOptions = builder.build();
            // context is assigned before ProfileCompletionHelper is built and before the hospital
            // and pharmacy intents use it.
            context = this;
            profileGate = new ProfileCompletionHelper(this, apiService,
                    userSession, this);

            fab.setOnClickListener(this);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);

            // syncState matches the hamburger icon to the drawer's current open or closed state.
            toggle.syncState();

            toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimary));

            /*  Navigation drawer header shows the user's name and e-mail. */
            LinearLayout headerLayout = (LinearLayout) navigationView.getHeaderView(0);
            {
                // The header's child at index 1 shows the name and child 2 the e-mail. Either one
                // falls back to a fixed string when the stored value is null.
                TextView name = (TextView) headerLayout.getChildAt(1);
                if (userSession.getName() != null) {
                    name.setText(userSession.getName());
                } else {
                    name.setText(getString(R.string.app_name));
                }

                TextView email = (TextView) headerLayout.getChildAt(2);
                if (userSession.getEmail() != null) {
                    email.setText(userSession.getEmail());
                } else {
                    email.setText(getString(R.string.nav_header_subtitle));
                }
            }

            /*  Social Icons used in Navigation Drawer for various social channels. */
            navigationView.setNavigationItemSelectedListener(this);
            // The social icons are looked up from the navigation view's root view, inside the
            // R.id.social container.
            LinearLayout social_view = (LinearLayout) navigationView.getRootView().findViewById(R.id.social);
            ImageView facebook_connect = (ImageView) social_view.findViewById(R.id.facebook_connect);
            ImageView twitter_connect = (ImageView) social_view.findViewById(R.id.twitter_connect);
            ImageView linkedIn_connect = (ImageView) social_view.findViewById(R.id.linkedIn_connect);
            ImageView youtubeConnect = (ImageView) social_view.findViewById(R.id.youtube_connect);

            //for navigation drawer social icons referenced
            facebook_connect.setOnClickListener(new FacebookClickListener(this));
            twitter_connect.setOnClickListener(new TwitterClickListener(this));
            linkedIn_connect.setOnClickListener(new LinkedInClickListener(this));
            youtubeConnect.setOnClickListener(new SocialYoutubeListener(this));

            // Each dashboard card gets a white rounded background with its own coloured border.
            applyRoundedBorder(layout2, R.color.waterColor);
            applyRoundedBorder(layout3, R.color.deep_shafron);
            applyRoundedBorder(layout4, R.color.colorAccent);
            applyRoundedBorder(layout5, R.color.light_shafron);
            applyRoundedBorder(layout6, R.color.weightColor);
            applyRoundedBorder(layout8, R.color.appointmentColor);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            graph.setLayoutManager(layoutManager);
            // Fixed size lets the horizontal graph skip re-measuring itself when adapter content
            // changes.
            graph.setHasFixedSize(true);

            // The spinner is shown before the asynchronous graph build and the step reads start.
            progressBar.setVisibility(View.VISIBLE);
            loadGraphData();
            refreshSteps();
            more.setOnClickListener(new MoreButtonListener(this));
            Firstaid.setOnClickListener(this);
            searchambi.setOnClickListener(this);
            findBlood.setOnClickListener(this);
            checkhealthtool.setOnClickListener(this);
            pharmacy.setOnClickListener(this);
            searchhospital.setOnClickListener(this);
            health_insurance.setOnClickListener(this);
            home_healthcare.setOnClickListener(this);
            // The goal is read twice. A stored 0 means no goal was set and becomes 6000.
            stepTarget = stepGoal.loadValue() == 0 ? 6000 : stepGoal.loadValue();

            start_weight.setOnClickListener(this);
            start_water.setOnClickListener(this);
            weight_reminder_layout.setOnClickListener(this);
            water_reminder_layout.setOnClickListener(this);
            yoga_linear_layout.setOnClickListener(this);
            swim_linear_layout.setOnClickListener(this);
            steps.setOnClickListener(this);
            swim_start.setOnClickListener(this);
            yoga_start.setOnClickListener(this);

            recyclerviewonclick.setOnClickListener(this);
            recyclerviewonclickTop.setOnClickListener(this);

            Calories_start.setOnClickListener(this);
            calorie_linear_layout.setOnClickListener(this);
            appointment_start.setOnClickListener(this);
            appointment_layout.setOnClickListener(this);

            // Profile child changes stream into DatabaseChildListener. onDestroy removes the same
            // listener.
            profileListener = profileRef.addChildEventListener(new DatabaseChildListener(this));

            JobStatePreferences jobState = new JobStatePreferences(this);

            // The default reminders are scheduled only once
            if (!jobState.isJobStarted()) {
                AlaramManagerVmedo alaramManagerVmedo = new AlaramManagerVmedo();
                // Alarm 0 fires 15 minutes from now. Alarm 1 fires at DateUtils.getNextDay.
                Calendar currentData = Calendar.getInstance();
                currentData.add(Calendar.MINUTE, 15);
                alaramManagerVmedo.scheduleAlarm(this, currentData.getTimeInMillis(), 0);
                alaramManagerVmedo.scheduleAlarm(this, DateUtils.getNextDay().getTimeInMillis(), 1);

                Calendar calendar = DateUtils.getCalendar();
                // Alarm 2 fires at hour 18 on the calendar from DateUtils.getCalendar, or one day
                // later if that moment has already passed. For example, at 19:30 it moves to 18
                // o'clock tomorrow.
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                if (System.currentTimeMillis() < calendar.getTimeInMillis()) {
                    alaramManagerVmedo.scheduleAlarm(this, calendar.getTimeInMillis(), 2);
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    alaramManagerVmedo.scheduleAlarm(this, calendar.getTimeInMillis(), 2);
                }

                // Alarm 3 fires at hour 8 one day ahead, and alarm 4 at hour 8 three days ahead.
                Calendar calender2 = DateUtils.getCalendar();
                calender2.add(Calendar.DAY_OF_MONTH, 1);
                calender2.set(Calendar.HOUR_OF_DAY, 8);
                alaramManagerVmedo.scheduleAlarm(this, calender2.getTimeInMillis(), 3);

                Calendar calender3 = DateUtils.getCalendar();
                calender3.add(Calendar.DAY_OF_MONTH, 3);
                calender3.set(Calendar.HOUR_OF_DAY, 8);
                alaramManagerVmedo.scheduleAlarm(this, calender3.getTimeInMillis(), 4);

                jobState.setJobStarted();
            }
            // Deep-link extras are handled in order, so only the first one present is acted on:
            // blog link, then profile, then add-weight, then add-member.
            if (getIntent().hasExtra("blogLink")) {
                tabsLauncher.launchUrl(this, Uri.parse(getIntent().getStringExtra("blogLink")));
            } else if (getIntent().hasExtra("profile")) {
                profileGate.requireProfileComplete();
            } else if (getIntent().hasExtra("addWeight")) {
                if (userSession.getHeightWeight()[0] == 0 || userSession.getHeightWeight()[1] == 0) {
                    showHeightWeightDialog();
                } else {
                    AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Notif_Record_Weight");
                    Intent intent = new Intent(this, RecordWeight.class);
                    intent.putExtra("Source", "MeFragment");
                    startActivity(intent);
                }
            } else if (getIntent().hasExtra("addMember")) {
                if (profileGate.requireProfileComplete()) {
                    startActivity(new Intent(this, ProfileActivity.class));
                }
            }

            // The remote listeners and the periodic step job start last, after every view they
            // update has been bound.
            observeStepCount();
            loadRecentActivities();
            observeWeightHistory();
            scheduleStepJob(this);

            bottomNav = findViewById(R.id.navigation);
            bottomNav.setOnNavigationItemSelectedListener(navListener);
            // Selecting the home item here keeps the bottom bar in step with this screen. onResume
            // repeats it.
            bottomNav.setSelectedItemId(R.id.home_bn);

            // The profile icon shows the warning version unless the phone is non-zero, the blood
            // group is set and the user map holds an address.
            if (userSession.getPhone() != 0 && userSession.getBloodGroup() != null && userSession.getUserMap().get("address") != null) {
                bottomNav.getMenu().findItem(R.id.profile_nm).setIcon(R.drawable.ic_profilenew);
            } else {
                bottomNav.getMenu().findItem(R.id.profile_nm).setIcon(R.drawable.ic_profilene_warning);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops reactive callbacks from reaching views after the
        // activity is gone.
        disposable.clear();
        // Each listener is removed only if it was registered. The login and notification exits in
        // onCreate never register any.
        if (recentActivityListener != null)
            recentActivityQuery.removeEventListener(recentActivityListener);
        if (targetListener != null)
            stepCountRef.removeEventListener(targetListener);
        if (weightListener != null)
            weightQuery.removeEventListener(weightListener);
        if (profileListener != null)
            profileRef.removeEventListener(profileListener);
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this run only once, on the first completed layout of
        // the graph.
        graph.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        List<ActivityRecord> histories = ((DayGraphAdapter) graph.getAdapter()).getItems();
        // The first visible holder's frame width stands for every bar. Five bars' width is taken
        // from graphWidth and the rest is split into 19 gaps. For example, a graphWidth of 1000
        // and a frame of 20 give (1000 - 100) / 19 = 47.
        int width = ((DayGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(0))
                .frame_layout.getWidth();
        width *= 5;
        int space = ((int) graphWidth - width) / 19;
        for (int i = 0; i < histories.size(); i++) {
            ActivityRecord history = histories.get(i);
            // The spacing is stored through setGoal on every slot that is not enabled.
            if (!history.isEnabled()) history.setGoal(space);
        }
        graph.getAdapter().notifyDataSetChanged();
        // mapReady tells later updates that spacing is in place. A refresh that was waiting for
        // this is started straight away.
        mapReady = true;
        if (pendingGraphRefresh)
            processGraphAsync(histories);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.message) {
            startActivity(new Intent(this, MessageActivity.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Feed");
        } else if (id == R.id.profile) {
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Profile");
            if (profileGate.requireProfileComplete()) {
                startActivity(new Intent(this, ProfileActivity.class));
            }
        }

        // Both items also pass to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 5 is the storage-permission request sent from the share item in the drawer.
            // Sharing goes ahead only if the first permission was granted.
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    shareEmergencyImage();
                } else {
                    Toast.makeText(this, R.string.permission_req_to_share_image, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onResume() {
        // Reloads the goal and shows the step count already stored locally, so the label is
        // current before any new fitness read finishes.
        bottomNav.setSelectedItemId(R.id.home_bn);
        stepTarget = stepGoal.loadValue() == 0 ? 6000 : stepGoal.loadValue();
        steps.setText(stepsLabel(stepRepository.getTodaySteps(), stepTarget));

        super.onResume();
        if (ShakeDetector.isSensorAvailable(this)) {
            // The attempt counter restarts each time shake detection starts. onStop stops the
            // detector.
            connectAttempts = 0;
            ShakeDetector.start(this, this);
        }
        // The options menu is rebuilt each time the screen comes back.
        this.invalidateOptionsMenu();
        refreshWaterUi();
        // A next reminder time of 0 means no appointment is pending, so "add" is shown. Otherwise
        // the time is formatted in the default locale's time style.
        if (appointmentStore.getNextReminderTime() == 0) {
            upcoming_reminder.setText(getString(R.string.add));
        } else {
            upcoming_reminder.setText(SimpleDateFormat.getTimeInstance().format(appointmentStore.getNextReminderTime()));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ShakeDetector.isListening()) {
            ShakeDetector.stop();
        }
    }

    public void observeStepCount() {
        // Step-goal changes from stepCountRef reach TargetValueListener. The returned listener is
        // kept for removal in onDestroy.
        targetListener = stepCountRef.addValueEventListener(new TargetValueListener(this));
    }

    public void observeWeightHistory() {
        // Like loadRecentActivities, this follows only the newest weight entry under the user's
        // node.
        weightQuery = weightRef.child(userSession.getFirebaseUid())
                .orderByKey().limitToLast(1);
        weightListener = weightQuery.addValueEventListener(new WeightValueListener(this));
    }

    public void shareEmergencyImage() {
        try {
            Uri bmpUri = null;
            Intent shareIntent;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emergency_app_share);
            try {
                // insertImage stores the bitmap in the media store and returns its content URI
                // string. The send intent attaches the image through that URI.
                String path = MediaStore.Images.Media.insertImage(
                        getContentResolver(), bitmap, null, null);
                bmpUri = Uri.parse(path);
            } catch (NullPointerException exp) {
                bmpUri = null;
            }

            String text = getString(R.string.hey_are_you_emergency_prepared);
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
        }
    }

    public void showCallDialog() {
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);
        // This second setCancelable call overrides the earlier true, so the dialog can only be
        // closed with its buttons.
        builder.setCancelable(false);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();
        ImageView imageView = dialog.getHolderView().findViewById(R.id.imageView);
        imageView.setImageResource(R.mipmap.vmedo);
        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.emergency_call);
        ((TextView) dialog.getHolderView().findViewById(R.id.content)).setText(R.string.do_you_want_to_call_helpline);
        // The button with id "no" is the OK action and places the call. The one with id "yes" is
        // cancel.
        Button ok = (Button) dialog.getHolderView().findViewById(R.id.no);
        ok.setText(R.string.profile_incomplete_dialog_positive_OK);
        ok.setOnClickListener(new EmergencyCallListener(this, dialog));
        Button cancel = (Button) dialog.getHolderView().findViewById(R.id.yes);
        cancel.setText(R.string.profile_incomplete_dialog_negative_CANCEL);
        cancel.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    public void showHeightWeightDialog() {
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.homescreen_weight_height_dialog));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(false);
        builder.setContentBackgroundResource(R.drawable.weight_content_color);
        builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();
        Button cancel_New = (Button) dialog.getHolderView().findViewById(R.id.cancel);
        Button save_New = (Button) dialog.getHolderView().findViewById(R.id.save);
        EditText weightEntryBox = (EditText) dialog.getHolderView().findViewById(R.id.weight_dialog);
        TextInputLayout weightEntryLayout = (TextInputLayout) dialog.getHolderView().findViewById(R.id.weight_layout);

        // The stored height in cm becomes text such as "5 ' 7", and the split on " ' " gives feet
        // and inches for the pickers.
        String heightWeightValues = cmToFeetInches(String.valueOf(userSession.getHeightWeight()[0]));
        String[] heightWeightValuesList = heightWeightValues.split(" ' ");

        NumberPicker number_picker = (NumberPicker) dialog.getHolderView().findViewById(R.id.feet_picker);
        NumberPicker number_picker2 = (NumberPicker) dialog.getHolderView().findViewById(R.id.inch_picker);
        NumberPicker number_picker3 = (NumberPicker) dialog.getHolderView().findViewById(R.id.unit_picker);
        TextView dot_comma = (TextView) dialog.getHolderView().findViewById(R.id.dot_comma);
        // Feet go from 1 to 8 and inches from 0 to 11, with no wrap-around. The third picker
        // switches between "Ft ' In" (0) and "Cm" (1).
        number_picker.setMaxValue(8);
        number_picker.setMinValue(1);
        number_picker2.setMaxValue(11);
        number_picker2.setMinValue(0);
        number_picker.setWrapSelectorWheel(false);
        number_picker2.setWrapSelectorWheel(false);

        number_picker3.setMinValue(0);
        number_picker3.setMaxValue(1);
        number_picker3.setDisplayedValues(new String[]{"Ft ' In", "Cm"});

        // Changing the unit picker passes both value pickers and the separator label to
        // PickerRangeListener.
        number_picker3.setOnValueChangedListener(new PickerRangeListener(this, number_picker, number_picker2, dot_comma));
        number_picker.setOnValueChangedListener(new FirstPickerListener(this));

        number_picker2.setOnValueChangedListener(new SecondPickerListener(this));
        // The unit picker starts at 0 (feet and inches), matching the values set just below.
        number_picker3.setValue(0);

        // With no stored height, "0 ' 0" gives 0 feet, which is outside the picker's range, so 4
        // feet is used instead.
        feetValue = String.valueOf(Integer.parseInt(heightWeightValuesList[0]) == 0 ? 4 : Integer.parseInt(heightWeightValuesList[0]));

        inchValue = String.valueOf(Integer.parseInt(heightWeightValuesList[1]));

        number_picker.setValue(Integer.parseInt(heightWeightValuesList[0]) == 0 ? 4 : Integer.parseInt(heightWeightValuesList[0]));

        number_picker2.setValue(Integer.parseInt(heightWeightValuesList[1]));
        cancel_New.setOnClickListener(new CancelClickListener(this, dialog));
        weightEntryBox.setOnEditorActionListener(new SubmitEditorListener(this, weightEntryBox, dialog, weightEntryLayout, number_picker3));
        // The keyboard action and the save button take the same inputs: text box, dialog, layout
        // and unit picker.
        save_New.setOnClickListener(new SubmitClickListener(this, weightEntryBox, dialog, weightEntryLayout, number_picker3));
        dialog.show();
    }

    public void showNoNetDialog() {
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();
        ImageView imageView = dialog.getHolderView().findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_phone_white_48dp);
        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.emergency_call);
        ((TextView) dialog.getHolderView().findViewById(R.id.content)).setText(R.string.no_net_connection);
        // The button with id "yes" is labelled cancel and closes the dialog. The one with id "no"
        // is labelled call.
        Button continue_Button = (Button) dialog.getHolderView().findViewById(R.id.yes);
        continue_Button.setText(R.string.profile_incomplete_dialog_negative_CANCEL);
        continue_Button.setOnClickListener(new CloseClickListener(this, dialog));
        Button button = (Button) dialog.getHolderView().findViewById(R.id.no);
        button.setText(R.string.call);
        button.setOnClickListener(new ResetClickListener(this, dialog));
        dialog.show();
    }

    public void showUpdateDialog() {
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.version_update_dialog));
        builder.setGravity(Gravity.CENTER);
        // The update dialog can only be closed through its two buttons.
        builder.setCancelable(false);
        builder.setContentBackgroundResource(R.drawable.weight_content_color);
        builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();
        Button remind_later = (Button) dialog.getHolderView().findViewById(R.id.remind_me_later);
        Button appUpdate = (Button) dialog.getHolderView().findViewById(R.id.update);
        remind_later.setOnClickListener(new CounterClickListener(this, dialog));
        appUpdate.setOnClickListener(new UpdateNowListener(this));
        dialog.show();
    }

    public void connectFitClient() {
        fitRecorder = com.google.android.gms.fitness.Fitness.getRecordingClient(this, GoogleSignIn.getLastSignedInAccount(this));
        // Subscribes the account to background recording of cumulative steps.
        // PedometerSubscribeListener handles success.
        fitRecorder.subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnSuccessListener(new PedometerSubscribeListener(this));
    }

    private void refreshSteps() {
        // With fitness access, step data is read at once. Without it, permission is requested and
        // the reads happen in onActivityResult.
        if (hasFitPermission()) {
            connectFitClient();
            loadStepsForDay(DateUtils.getCalendar().getTimeInMillis());
            readStepHistory();
        } else
            requestFitPermission();
    }

    private void readStepHistory() {
        // fitClient is assigned in loadStepsForDay, so that method must run before this one. Both
        // call sites keep that order.
        fitClient.readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener(new DailySuccessListener(this));
    }

    private void requestFitPermission() {
        // Request code 1 ties the answer to the first branch of onActivityResult.
        GoogleSignIn.requestPermissions(
                this, 1, GoogleSignIn.getLastSignedInAccount(this), fitOptions);
    }

    void scaleGraphValues(List<ActivityRecord> records) {
        // Each record's limit is scaled against the list's maximum. The list must contain at least
        // one record for Collections.max to return.
        List<Integer> heartBeats = new ArrayList<>();
        for (int i = 0; i < records.size(); i++)
            heartBeats.add(records.get(i).getLimit());
        int maxRate = Collections.max(heartBeats);
        // If the maximum is 0, no count is written.
        if (maxRate != 0) {
            // For a maximum above 100, each value v becomes v * 100 / max * scale. For example,
            // with a maximum of 200 the offset is 50, so 200 becomes 100 * scale and 80 becomes 40
            // * scale.
            double offset = (maxRate - 100) * 100.0 / maxRate;
            if (maxRate > 100)
                for (int i = 0; i < records.size(); i++) {
                    ActivityRecord record = records.get(i);
                    double heartRate = record.getLimit();
                    heartRate -= offset * heartRate / 100.0;
                    heartRate *= scale;
                    record.setCount((int) (heartRate + 0.5));
                }
            else
                for (int i = 0; i < records.size(); i++) {
                    ActivityRecord record = records.get(i);
                    // For a maximum of 100 or less, values are only multiplied by scale, with +0.5
                    // rounding to the nearest int.
                    record.setCount((int) (record.getLimit() * scale + 0.5f));
                }
        }
    }

    public static void scheduleStepJob(Context context) {
        // Schedules the "pedometer_Check" job through the Play Services driver. It is static so it
        // can be called with any context.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        Job job = dispatcher.newJobBuilder()
                .setService(FirebaseJobServiceAppOpen.class)
                .setTag("pedometer_Check").build();

        dispatcher.schedule(job);
    }


    public static Intent buildShareIntent(PackageManager pm, String link) {
        Uri uri = Uri.parse(link);
        try {
            // If the app with the package name in the code is installed and enabled, the link is
            // wrapped in that app's URI scheme with the original link as href. Otherwise the plain
            // link is viewed.
            ApplicationInfo info = pm.getApplicationInfo("com.facebook.katana", 0);
            if (info.enabled)
                uri = Uri.parse("fb://facewebmodal/f?href=" + link); // Facebook
        } catch (PackageManager.NameNotFoundException e) {
            // Facebook app not installed: open the link itself
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static String cmToFeetInches(String cm) {
        // Converts to inches, keeps whole feet, and rounds the remaining inches up. For 170 cm:
        // 66.93 in, so 5 ft and 6.93 rounded up to 7, giving "5 ' 7". An empty input gives "0 '
        // 0".
        double inches = TextUtils.isEmpty(cm) ? 0 : (Double.valueOf(cm) / 2.54);
        double feetD = Math.floor(inches / 12);
        int feet = (int) feetD;
        if (!TextUtils.isEmpty(cm))
            System.out.println(inches - (feet * 12));
        int inch = (int) Math.ceil(inches - (feet * 12));
        String toSave = "";
        // Rounding up can give 12 inches, so this carries into the next foot. For 182.8 cm: 71.97
        // in, so 5 ft and 11.97 rounded up to 12, giving "6 ' 0".
        if (inch == 12) {
            feet = feet + 1;
            toSave = feet + " ' 0";
        } else {
            toSave = feet + " ' " + inch;
        }
        return toSave;
    }

    private void loadGraphData() {
        // Starts with a single true value on the computation scheduler. DayGraphMapper turns it
        // into the graph data, and GraphAdapterObserver receives the result on the main thread.
        io.reactivex.Observable.just(true).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).map(new DayGraphMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GraphAdapterObserver(this));
    }

    private void storeWaterEntry(int target, long timeInMillis, int amount) {
        // Remote water rows are stored under uid and then day timestamp. This version copies the
        // local row id, while saveWaterAt always writes id 0.
        waterDataRef.child(userSession.getFirebaseUid())
                .child(String.valueOf(timeInMillis)).setValue(new WaterModel(waterRepository
                .getWaterIdByDate(timeInMillis), timeInMillis, amount, target, false));
    }

    private void refreshWaterUi() {
        // With no water rows at all, the start prompt is shown. Otherwise the label shows today's
        // glass count and the button shows "+".
        if (waterRepository.getWaterRecordCount() == 0) {
            todaytaken.setText(R.string.drink_water);
            start_water.setText(R.string.start_water);

        } else {
            todaytaken.setText(getString(R.string.water_glass, waterRepository.getTakenToday()));
            start_water.setText("+");
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_notification) {
            startActivity(new Intent(this, NotificationListActivity.class));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Notifications");
        } else if (id == R.id.action_rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.ixtevex.bloodforsure"));
            startActivity(intent);
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Rate App");
        } else if (id == R.id.action_share) {
            // Sharing the image needs storage read and write permission. If the helper has to ask
            // for it, the answer comes back in onRequestPermissionsResult with code 5.
            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 5, this)) {
                shareEmergencyImage();
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Invite Friends");
            }
        } else if (id == R.id.action_call) {
            callEmergencyNumber();
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Call Helpline");
        } else if (id == R.id.nav_logout) {
            // Logout is refused while the activity-tracking timer service is running.
            if (isServiceRunning(ActivityTrack.TimerService.class)) {
                Toast.makeText(this, R.string.finish_act, Toast.LENGTH_SHORT).show();
            } else {
                // The order is sign out of the auth service, clear the local session, then clear
                // the analytics user id, so the logout event is logged with no user id.
                FirebaseAuth.getInstance().signOut();
                userSession.logout();
                analytics.setUserId(null);
                AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Log Out");
            }
        } else if (id == R.id.action_blog) {
            tabsLauncher.launchUrl(this, Uri.parse("https://company.example/blog/"));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Blog");
        } else if (id == R.id.action_about) {
            tabsLauncher.launchUrl(this, Uri.parse("https://www.company.example/about.html"));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "About Us");
        } else if (id == R.id.action_partner) {
            tabsLauncher.launchUrl(this, Uri.parse("https://www.company.example/join-us.html"));
            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Home_Screen", "Partner With Us");
        }

        // Every drawer choice, handled or not, closes the drawer and is reported as consumed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /*Layout That makes layout with rounded boundary*/
    @SuppressWarnings("deprecation")
    public void applyRoundedBorder(View layout, int coloredline) {
        // White fill, a corner radius of 5 and a 3-wide stroke. GradientDrawable takes both sizes
        // in pixels, and the stroke colour comes from the given colour resource.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.WHITE); // Changes this drawbale to use a single color instead of a gradient
        gd.setCornerRadius(5);
        gd.setStroke(3, getResources().getColor(coloredline));
        layout.setBackground(gd);
    }

    private String[] returnDayTimeList(Calendar calendar) {
        String[] returnTimeorDate = new String[2];
        // Only hours 0, 6, 12 and 18 get a label and the flag "1". Every other hour gets an empty
        // label and "0", which createDayGraphAdapter reads as not enabled.
        switch (calendar.get(Calendar.HOUR_OF_DAY)) {
            case 0:
                returnTimeorDate[0] = "12 AM";
                returnTimeorDate[1] = "1";
                break;
            case 6:
                returnTimeorDate[0] = "6 AM";
                returnTimeorDate[1] = "1";
                break;
            case 12:
                returnTimeorDate[0] = "12 PM";
                returnTimeorDate[1] = "1";
                break;
            case 18:
                returnTimeorDate[0] = "6 PM";
                returnTimeorDate[1] = "1";
                break;
            default:
                returnTimeorDate[0] = "";
                returnTimeorDate[1] = "0";
                break;
        }
        return returnTimeorDate;
    }

    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Passing Integer.MAX_VALUE lists every running service. The match is by fully qualified
        // class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAcceleration(float x, float y, float z) {

    }

    @Override
    public void onShake(float force) {
        // The vibration runs through runOnUiThread, so it reaches the main thread whatever thread
        // reports the shake.
        runOnUiThread(new VibrateRunnable(this));
    }

    private void saveWaterAt(int target, long timeInMillis, int amount) {
        // This write always uses id 0, unlike storeWaterEntry. It is used for the first glass of a
        // day.
        waterDataRef.child(userSession.getFirebaseUid())
                .child(String.valueOf(timeInMillis)).setValue(new WaterModel(0, timeInMillis, amount, target, false));
    }

    final void saveHeightWeight(EditText weightEntryBox, com.orhanobut.dialogplus.DialogPlus dialog, TextInputLayout weightEntryLayout
            , NumberPicker cmOrInch, String value1, String value2) {

        // Weight is accepted only if the text is non-empty and parses below 500. Empty text sets
        // an error on the field, and any other value shows a toast.
        if ((weightEntryBox.getText().toString().length() > 0) && Integer.parseInt(weightEntryBox.getText().toString()) < 500) {
            // Unit picker 0 means feet and inches joined as "5'7", which converts to 170.18 and is
            // truncated to 170. Otherwise value1 is already in cm.
            Double weightValues = cmOrInch.getValue() == 0 ?
                    Double.parseDouble(feetInchesToCm(value1 + "'" + value2)) : Double.parseDouble(value1);

            String weightEntry = weightEntryBox.getText().toString();
            // Height and weight are saved locally first and then written as two separate child
            // values under the user's profile node.
            userSession.setHeightWeight(weightValues.intValue(), Integer.parseInt(weightEntry));
            profileDataRef.child(userSession.getFirebaseUid()).child("height").setValue(weightValues.intValue());
            profileDataRef.child(userSession.getFirebaseUid()).child("weight").setValue(Integer.parseInt(weightEntry));

            Toast.makeText(context, R.string.prof_updated, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else if (weightEntryBox.getText().toString().length() == 0) {
            weightEntryLayout.setError(getString(R.string.weight_track_set_error_enter_your_weight));
        } else {
            Toast.makeText(context, getString(R.string.enter_valid_weight), Toast.LENGTH_SHORT).show();
        }
    }

    public static String feetInchesToCm(String value) {

        // Splits at the first apostrophe and adds feet at 30.48 cm and inches at 2.54 cm. "5'7"
        // gives 170.18 and "5'" gives 152.4. Empty input, or input with no apostrophe, gives
        // "0.0".
        double answer = 0;

        if (!TextUtils.isEmpty(value)) {

            if (value.contains("'")) {

                String feet = value.substring(0, value.indexOf("'"));
                String inches = value.substring(value.indexOf("'") + 1, value.length());

                if (!TextUtils.isEmpty(feet))
                    answer = answer + (Double.valueOf(feet) * 30.48);
                if (!TextUtils.isEmpty(inches))
                    answer = answer + (Double.valueOf(inches) * 2.54);
            }
        }

        return String.valueOf(answer);
    }

    private void saveStepsFromSet(DataSet steps_set) {
        // A single Steps object is reused for every data point and field of the set.
        Steps steps = new Steps();
        for (DataPoint point : steps_set.getDataPoints()) {
            Calendar normalized = DateUtils.getCalendar();
            normalized.setTimeInMillis(point.getStartTime(TimeUnit.MILLISECONDS));
            // Each point's start time is moved back to the top of its hour, so it lines up with
            // the hourly slots.
            normalized.set(Calendar.MILLISECOND, 0);
            normalized.set(Calendar.SECOND, 0);
            normalized.set(Calendar.MINUTE, 0);
            steps.setTime(normalized.getTimeInMillis());

            for (Field field : point.getDataType().getFields()) {
                // Every field of the point is written with the current static goal. A step delta
                // point carries one integer field.
                steps.setSteps(point.getValue(field).asInt());
                steps.setTarget(stepTarget);
                stepRepository.insertTodaySteps(steps);
            }
        }
    }

    void processGraphAsync(List<ActivityRecord> records) {
        // subscribeOn places only the emission on the computation scheduler. Because observeOn
        // comes before map, RecordValueMapper and HistoryObserver both run on the main thread.
        io.reactivex.Observable<List<ActivityRecord>> dataSet = io.reactivex.Observable.just(records);

        dataSet.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(new RecordValueMapper(this))
                .subscribe(new HistoryObserver(this));
    }

    SpannableString stepsLabel(int steps, int totalTarget) {
        // Builds text such as "1234/6000" plus the steps suffix, and doubles the size of only the
        // current count. For 1234 the span covers characters 0 to 4.
        String text = steps + "/" + totalTarget + getString(R.string.steps_small);
        int i = String.valueOf(steps).length();
        SpannableString string = new SpannableString(text);
        string.setSpan(new RelativeSizeSpan(2f), 0, i, 0);
        return string;
    }

    public com.google.android.gms.fitness.request.DataReadRequest buildStepsReadRequest(long time) {
        // Covers one calendar day from DateUtils start to end, aggregated into hourly buckets, so
        // a full day returns up to 24 buckets.
        long timeStart = DateUtils.getStartOfDay(time).getTimeInMillis();
        long timeEnd = DateUtils.getEndOfDay(time).getTimeInMillis();
        com.google.android.gms.fitness.request.DataReadRequest.Builder builder = new com.google.android.gms.fitness.request.DataReadRequest.Builder();
        builder.aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA);
        builder.bucketByTime(1, TimeUnit.HOURS);
        builder.setTimeRange(timeStart, timeEnd, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    public void onStepsRead(com.google.android.gms.fitness.result.DataReadResponse dataReadRequest) {
        // Today's table is cleared before writing, so each read replaces the hourly rows rather
        // than adding to them.
        stepRepository.clearTodayTable();

        // Bucketed results are used when present. The response's plain data sets are read only
        // when there are no buckets.
        if (dataReadRequest.getBuckets().size() > 0) {
            for (Bucket bucket : dataReadRequest.getBuckets()) {
                for (DataSet set : bucket.getDataSets())
                    saveStepsFromSet(set);
            }
        } else if (dataReadRequest.getDataSets().size() > 0) {
            for (DataSet set : dataReadRequest.getDataSets())
                saveStepsFromSet(set);
        }
    }

    private void loadStepsForDay(long time) {
        com.google.android.gms.fitness.request.DataReadRequest readRequest = buildStepsReadRequest(time);

        // The history client is created here for the current account and kept in fitClient, which
        // readStepHistory reuses afterwards.
        fitClient = com.google.android.gms.fitness.Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this));

        fitClient.readData(readRequest).addOnSuccessListener(new StepsSuccessListener(this));
    }


}

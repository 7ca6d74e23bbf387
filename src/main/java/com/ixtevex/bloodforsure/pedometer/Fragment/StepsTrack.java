/*
 * Pedometer fragment that shows today's steps against a target, along with calories, distance and
 * a 24-bar hourly graph. onCreateView injects dependencies, binds views, derives per-step calorie
 * and distance factors from the stored height and weight, and starts building the graph adapter.
 * It then either starts Fit recording and history reads or asks for Fit permission; the answer
 * resumes the same calls in onActivityResult. The graph fills in stages: GraphAdapterObserver
 * installs the adapter and registers onGlobalLayout, which sets bar goals and may call
 * saveGraphEntries to load and scale hourly steps. Rx subscriptions collect in disposables, which
 * onDestroy clears.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;
import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;
import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.pedometer.PedometerSetTarget;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnGlobalLayoutListener so GraphAdapterObserver can register the fragment itself once
 * the graph adapter is in place.
 */
public class StepsTrack  extends Fragment implements Dismissible,View.OnClickListener,ViewTreeObserver.OnGlobalLayoutListener {
    Context context;
    GoogleSignInAccount account;
    /**
     * A loadValue of 0 means no target is stored; every reader in this class then falls back to
     * 6000 steps.
     */
    StepsPreferences targetStore;
    /**
     * getHeightWeight is read as index 0 height, multiplied by 2.54 to get centimetres, and index
     * 1 weight in kilograms.
     */
    UserPreferences userProfile;
    FirebaseAnalytics analytics;
    /**
     * Assigned in queryStepsForDay and then used by readDailyHistory, so it is set only once a
     * query has started.
     */
    com.google.android.gms.fitness.HistoryClient readClient;
    com.google.android.gms.fitness.RecordingClient stepsClient;
    com.google.android.gms.fitness.FitnessOptions fitnessOptions;
    /**
     * Multiplier applied to each bar count in scaleGraphValues.
     */
    float chartScale;
    StepsDatabaseHelper stepsDatabase;
    com.google.firebase.database.DatabaseReference firebaseRef;
    com.google.firebase.database.DatabaseReference firebaseRefSecond;
    Button set_target;
    RecyclerView graph;
    TextView count;
    TextView calorie;
    TextView distance_textView;
    /**
     * Holds the subscriptions added by GraphAdapterObserver and StepsListObserver; clearing it
     * disposes graph work that is still pending.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Static, so it is shared by every instance; onCreateView sets it from the stored target, or
     * 6000 when none is stored.
     */
    static int stepTarget;
    /**
     * Calories per step: 0.55 times the weight in pounds, divided by the height-based step goal.
     */
    float caloriesPerStep;
    /**
     * Static, shared by every instance; the first onGlobalLayout pass sets it to true.
     */
    static Boolean graphReady = false;
    /**
     * Static; onGlobalLayout calls saveGraphEntries only when this is true.
     */
    static Boolean redrawPending = false;
    /**
     * Total graph width, in the same pixel units as the bar frame width it is reduced by in
     * onGlobalLayout.
     */
    float graphWidth;
    /**
     * Distance per step, equal to 1.6 divided by the step goal, so the distance shown is steps
     * times this factor.
     */
    float distancePerStep;
    public StepsTrack() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The injection call below must run before targetStore, userProfile and stepsDatabase are
        // read further down.
        View view = inflater.inflate(R.layout.fragment_steps_track, container, false);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        // Binding fills set_target, graph, count, calorie and distance_textView, and every view
        // access below depends on it.
        ButterKnife.bind(this, view);
        this.context = this.getContext();
        // These options list the step data types whose Google sign-in permission hasFitPermission
        // checks and requestFitPermission requests.
        com.google.android.gms.fitness.FitnessOptions.Builder builder = com.google.android.gms.fitness.FitnessOptions.builder();
        builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 1);
        builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 1);
        fitnessOptions = builder.build();
        // A stored 0 means no target, so 6000 is used.
        stepTarget = targetStore.loadValue()==0?6000:targetStore.loadValue();

        graph.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        graph.setHasFixedSize(true);
        // Starts building the 24-hour adapter; GraphAdapterObserver installs it on the graph
        // later.
        loadGraphAsync();
        set_target.setOnClickListener(this);

        // account must be set before refreshSteps, because hasFitPermission and both Fit clients
        // use it.
        this.account = GoogleSignIn.getLastSignedInAccount(this.context);
        refreshSteps();
        // Weight is converted from kilograms to pounds, and height times 2.54 gives the
        // centimetres goalForHeight expects.
        float userWeight =  kgToLb(userProfile.getHeightWeight()[1]);
        int userHeight = userProfile.getHeightWeight()[0];
        int stepsGoal = goalForHeight(userHeight * 2.54f);
        // Example: 70 kg (154.32 lb) with height 68 (172.72 cm, goal 2200) gives 0.55 * 154.32 /
        // 2200 ≈ 0.0386 calories per step.
        caloriesPerStep = (0.55f*userWeight)/(float)stepsGoal;
        float strideLength = (float)stepsGoal/1.6f;
        // This works out to 1.6 / stepsGoal; a goal of 2200 gives about 0.000727, so 5000 steps
        // give 3.636.
        distancePerStep = 1.0f/strideLength;
        int steps = stepsDatabase.getTodaySteps();
        float distanceWalked = (float)steps * distancePerStep;
        DecimalFormat df = new DecimalFormat("0.00");
        // CEILING rounds up at two decimals, so 3.636 is shown as 3.64.
        df.setRoundingMode(RoundingMode.CEILING);
        String dist_format = df.format(distanceWalked);
        distance_textView.setText(getString(R.string.distance_formatted,dist_format));

        // With the example factor, 5000 steps give round(192.9) = 193 calories.
        int caloriesBurnt=  Math.round(caloriesPerStep*(float)steps);
        calorie.setText(getString(R.string.calorie_total_steps, String.valueOf(caloriesBurnt)));
        return view;

    }

    private void refreshSteps() {
        // Without Fit permission nothing is read here; onActivityResult with request code 1 makes
        // the same three calls once the user grants it.
        if (hasFitPermission()) {
            subscribeStepRecording();
            // queryStepsForDay must come before readDailyHistory because it assigns readClient.
            queryStepsForDay(DateUtils.getCalendar().getTimeInMillis());
            readDailyHistory();
        } else {
            requestFitPermission();
        }
    }
    /**
     * Builds 24 records, one per hour starting from the calendar DateUtils.getCalendar returns,
     * each timestamped at its hour. Only hours 0, 6, 12 and 18 get a label and a true flag from
     * hourLabel.
     */
    final DayGraphAdapter buildDayGraphAdapter() {
        String[] hourLabel;
        List<ActivityRecord> hours = new ArrayList<>(24);
        Calendar cal = DateUtils.getCalendar();
        for (int i = 0; i < 24; ++i) {
            hourLabel = hourLabel(cal);
            hours.add(new ActivityRecord(hourLabel[0], 0, hourLabel[1].equals("1") ,cal.getTimeInMillis(),-2.0,-2,0));
            cal.add(Calendar.HOUR_OF_DAY, 1);
        }
        // The 24th record is forced to enabled and labelled 12 AM, whatever its own hour is.
        ActivityRecord lastHour = hours.get(hours.size() - 1);
        lastHour.setEnabled(true);
        lastHour.setLabel("12 AM");
        return new DayGraphAdapter(hours);
    }
    private boolean hasFitPermission() {

        return  GoogleSignIn.hasPermissions(this.account, fitnessOptions);
    }

    /**
     * The single true item only triggers the build. Because observeOn comes before map,
     * DayGraphFunction runs on the main thread.
     */
    private void loadGraphAsync() {
        Observable.just(Boolean.valueOf(true)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).map(new DayGraphFunction(this)).subscribe(new GraphAdapterObserver(this));
    }

    private void readDailyHistory() {
        // Begin reading recent step data
        readClient.readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA).addOnSuccessListener(new DataSetSuccessListener(this));
    }

    private void requestFitPermission() {
        // Request code 1 is the one onActivityResult checks before resuming recording and the
        // queries.
        GoogleSignIn.requestPermissions(this, 1, account, fitnessOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending graph pipelines so their observers stop receiving items once the
        // fragment is destroyed.
        this.disposables.clear();
    }

    /**
     * No-op: this fragment has nothing to close when the Dismissible call arrives.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void onResume() {
        // The count is reread from stepsDatabase on each resume; a stored target of 0 is shown as
        // 6000.
        count.setText(formatCountText(stepsDatabase.getTodaySteps(), targetStore.loadValue() == 0 ? 6000 : targetStore.loadValue()));

        // The set-target button stays visible only while no target is stored.
        if (targetStore.loadValue() == 0) {
            set_target.setVisibility(View.VISIBLE);
        } else {
            set_target.setVisibility(View.GONE);
        }
        super.onResume();
    }

    public void subscribeStepRecording() {
        // Creates the recording client for the signed-in account and subscribes to cumulative step
        // counts; on success it only logs, through SubscribeSuccessListener.
        stepsClient = com.google.android.gms.fitness.Fitness.getRecordingClient(context, account);
        stepsClient
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnSuccessListener(new SubscribeSuccessListener(this));

    }

    @Override
    public void onClick(View view) {

        // Only set_target is handled here; request code 5 makes onActivityResult refresh the
        // counters when the user returns.
        if (view == set_target) {
            AnalyticsHelper.logSelectContent(userProfile, analytics, "Activities", "PEDOMETER_Set Target Track");
            Intent intent = new Intent(getActivity(), PedometerSetTarget.class);
            startActivityForResult(intent, 5);
        }
    }

    public float kgToLb(float kg) {
        return 2.20462f * kg;
    }

    /**
     * Maps height in centimetres to a step count that divides the calorie and distance factors: up
     * to 165.1 gives 2400, up to 180.34 gives 2200, and anything taller gives 2000. For example,
     * 172.72 gives 2200.
     */
    public static int goalForHeight(float heightCm) {
        if (heightCm <= 165.1) return 2400;
        else if (heightCm > 165.1 && heightCm <= 180.34) return 2200;
        else return 2000;
    }


    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the goal update runs once and is not repeated on
        // later layouts.
        graph.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        List<ActivityRecord> hours = ((DayGraphAdapter) graph.getAdapter()).getItems();
        // Position 0 must have a laid-out holder when this runs. Example: graphWidth 1080 and a
        // 40-pixel frame give y0 = 200 and graphLimit = (1080 - 200) / 19 = 46.
        int y0 = 5 * ((DayGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(0)).frame_layout.getWidth();
        int graphLimit = ((int)graphWidth - y0)/19;
        for (int x = 0; x < hours.size(); ++x) {
            ActivityRecord hour = hours.get(x);
            // Only records whose flag is false, which are the unlabelled hours, receive the
            // computed goal.
            if (!hour.isEnabled()) {
                hour.setGoal(graphLimit);
            }
        }
        graph.getAdapter().notifyDataSetChanged();
         // graphReady is raised before the optional hourly step load below.
         graphReady = true;
        if (redrawPending) {
            saveGraphEntries(hours);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same as the set-target button but without analytics logging; request code 5 triggers the
        // refresh in onActivityResult.
        if (item.getItemId() == R.id.pedometer_set_Target) {
            Intent intent = new Intent(getActivity(), PedometerSetTarget.class);
            startActivityForResult(intent, 5);


        }
        return super.onOptionsItemSelected(item);
    }

    private void queryStepsForDay(long timeNow)    {
        // Reads the hourly buckets for the day that contains timeNow and stores readClient for
        // readDailyHistory; HistoryResultListener receives the response.
        com.google.android.gms.fitness.request.DataReadRequest request = buildReadRequest(timeNow);
        this.readClient = com.google.android.gms.fitness.Fitness.getHistoryClient(this.context, this.account);
        this.readClient.readData(request).addOnSuccessListener(new HistoryResultListener(this));
    }

    SpannableString formatCountText(int count, int target) {
        // Example: count 1234 and target 6000 give "1234/6000", with the first four characters
        // shown at double size.
        String formattedCount = count + "/" + target;
        SpannableString string = new SpannableString(formattedCount);
        string.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(count).length(), 0);
        return string;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Recording and the queries start only when the permission was granted.
        if (requestCode == 1) {
            // Any result other than RESULT_OK leaves recording and queries unstarted until
            // refreshSteps runs again, when the view is next created.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            subscribeStepRecording();
            queryStepsForDay(DateUtils.getCalendar().getTimeInMillis());
            readDailyHistory();
        } else if(requestCode==5) {
            // Request 5 returns from PedometerSetTarget; the counters are recomputed with the
            // factors set in onCreateView and the newly stored target.
            int steps = stepsDatabase.getTodaySteps();
            int caloriesBurnt=  Math.round(caloriesPerStep*(float)steps);
            try {
                count.setText(formatCountText(steps, targetStore.loadValue() == 0 ? 6000 : targetStore.loadValue()));
                calorie.setText(getString(R.string.calorie_total_steps, String.valueOf(caloriesBurnt)));

                float distanceWalked = (float)steps * distancePerStep;
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.CEILING);
                String dist_format = df.format(distanceWalked);
                distance_textView.setText(getString(R.string.distance_formatted, dist_format));
            }catch (Exception e){
                // Failures while updating the views are printed and logged to Crashlytics instead
                // of propagating.
                e.printStackTrace();
                Crashlytics.log(e.getMessage());
            }


        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pedometer_menu_set_target, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void onHistoryResult(com.google.android.gms.fitness.result.DataReadResponse response) {
        // Store the history in the DB for each hour
        if (response.getBuckets().size() > 0) {
            stepsDatabase.clearTodayTable();
            for (Bucket dp : response.getBuckets()) {
                for (DataSet ds :  dp.getDataSets()) {
                    recordDataSet(ds);
                }
            }
        } else if (response.getDataSets().size() > 0) {
            for (DataSet ds : response.getDataSets()) {
                recordDataSet(ds);
            }
        }
    }

    private void recordDataSet(DataSet ds) {
        Steps s = new Steps();
        // Each point's start time is truncated to the hour, so 10:47:12.345 becomes 10:00:00.000.
        // One row is inserted per field, with that field's value as steps and the target (6000
        // when none is stored). The same Steps object is refilled for every row.
        for (DataPoint dp : ds.getDataPoints()) {
            Calendar cal = DateUtils.getCalendar();
            cal.setTimeInMillis(dp.getStartTime(TimeUnit.MILLISECONDS));
            cal.set(Calendar.MILLISECOND, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            s.setTime(cal.getTimeInMillis());
            for (com.google.android.gms.fitness.data.Field field : dp.getDataType().getFields()) {
                s.setSteps(dp.getValue(field).asInt());
                int target = targetStore.loadValue();
                s.setTarget(target == 0 ? 6000 : target);
                stepsDatabase.insertTodaySteps(s);
            }
        }
    }
    /**
     * Returns a pair of label and flag: "12 AM", "6 AM", "12 PM" or "6 PM" with "1" at hours 0, 6,
     * 12 and 18, and an empty label with "0" at every other hour.
     */
    private String[] hourLabel(Calendar day) {
        String hour;
        String displayDay;
        switch (day.get(Calendar.HOUR_OF_DAY)) {
            case 0: hour = "12 AM"; displayDay = "1"; break;
            case 6: hour = "6 AM";  displayDay = "1"; break;
            case 12: hour = "12 PM";  displayDay = "1"; break;
            case 18: hour = "6 PM";  displayDay = "1"; break;
            default: hour = ""; displayDay = "0"; break;
        }
        String[] out = {hour, displayDay};
        return out;
    }

    void saveGraphEntries(List<ActivityRecord> hours) {
        // As in loadGraphAsync, observeOn comes before map, so StepsListFunction's database reads
        // and scaling run on the main thread before StepsListObserver redraws.
        Observable.just(hours).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                // Get the needed activity recorded for each hour interval
                .map(new StepsListFunction(this))
                .subscribe(new StepsListObserver(this));
    }

    /**
     * Reads both data types, grouped into one-hour buckets, between the day bounds given by
     * getStartOfDay and getEndOfDay.
     */
    public com.google.android.gms.fitness.request.DataReadRequest buildReadRequest(long timeNow) {
        // Start and end of the day containing timeNow; with one-hour buckets, the response carries
        // up to 24 buckets, which onHistoryResult stores.
        long endTime = DateUtils.getEndOfDay(timeNow).getTimeInMillis();
        long startTime = DateUtils.getStartOfDay(timeNow).getTimeInMillis();
        com.google.android.gms.fitness.request.DataReadRequest.Builder b = new com.google.android.gms.fitness.request.DataReadRequest.Builder();
        b.aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA);
        b.bucketByTime(1, TimeUnit.HOURS);
        b.setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS);
        return  b.build();
    }

    // Scales the hourly step counts to bar heights
    void scaleGraphValues(List<ActivityRecord> hours) {
        // Collects the limits that StepsListFunction set to each hour's steps; Collections.max
        // needs a non-empty list.
        List<Integer> values = new ArrayList<>();
        for (int x = 0; x < hours.size(); ++x) {
            values.add(hours.get(x).getLimit());
        }
        int maxStepsTaken = Collections.max(values);
        // When every hour is 0, the counts are left as they were.
        if (maxStepsTaken != 0) {
            // Integer arithmetic happens before widening: a maximum of 250 gives (150 * 100) / 250
            // = 60, so each bar keeps 40% of its steps and the tallest becomes 100 times
            // chartScale.
            double scaleBy = (maxStepsTaken - 100) * 100 / maxStepsTaken;
            if (maxStepsTaken > 100) {
                for (int i = 0; i < hours.size(); ++i) {
                    ActivityRecord hour = hours.get(i);
                    double stepsTaken = hour.getLimit();
                    hour.setCount((int)((stepsTaken - (stepsTaken * scaleBy) / 100.0d) * ((double) chartScale) + 0.5d));
                }
            } else {
                // At 100 steps or fewer, each count is the raw steps times chartScale, rounded
                // half up.
                for (int x = 0; x < hours.size(); ++x) {
                    ActivityRecord hour = hours.get(x);
                    hour.setCount((int)(((float)hour.getLimit() * chartScale) + 0.5f));
                }
            }
        }
    }
}

/*
 * Shows the user's step history as a horizontally scrolling bar chart of day, week or month bars,
 * with a detail panel for the bar the snap helper settles on. onCreateView binds the views,
 * injects the dependencies, sets up the spinner and graph, and starts Firebase listeners whose
 * results go to listener objects such as DailyStepsListener. The build* and append* methods turn
 * stepRepository data into ExerciseRecord bars, newest first, with heights measured as percent of
 * stepGoal times chartScale. Scrolling near the oldest bar calls run(), which either queries
 * Firebase for an older range or appends bars computed locally. When scrolling stops, refreshGraph
 * updates the panel. Spinner positions 0, 1 and 2 mean days, weeks and months throughout, and the
 * static fields are shared by every instance.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.LinearSnapHelper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;
import com.ixtevex.bloodforsure.pedometer.Model.ExerciseRecord;
import com.ixtevex.bloodforsure.pedometer.Model.ProgressListener;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.ixtevex.bloodforsure.weight_reminder.Utility.VoidCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import javax.inject.Inject;

/**
 * Implements three callbacks: dismiss() reloads the goal and the current view, run() is the
 * load-more hook called from CustomScrollListener, and onProgress() hands scroll progress to the
 * graph.
 */
public class StepsTrends extends Fragment implements Dismissible, VoidCallback, ProgressListener {
    @BindView(R.id.goal)
    TextView target_number;

    @BindView(R.id.target)
    RelativeLayout target_line;

    /**
     * Static, so every instance shares one value; each onCreateView overwrites it with that view's
     * target line.
     */
    static RelativeLayout sharedTargetLine;

    @BindView(R.id.graph_type)
    Spinner graph_type;

    @BindView(R.id.background_view)
    View background_view;
    @BindView(R.id.dailysteps)
    TextView dailysteps;

    @BindView(R.id.total_count)
    TextView total_count;

    @BindView(R.id.calorie)
    TextView calorie;
    @BindView(R.id.calorie_layout)
    LinearLayout calorieLayout;

    @BindView(R.id.total_distance)
    TextView total_distance;

    @BindView(R.id.total_steps)
    TextView total_steps;

    @BindView(R.id.graph)
    RecyclerView graph;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created horizontal and reversed in onCreateView, so position 0 holds the newest bar and
     * higher positions hold older bars.
     */
    LinearLayoutManager layoutManager;

    @Inject
    StepsDatabaseHelper stepRepository;

    @Inject
    StepsPreferences goalSettings;

    /**
     * Static daily goal. onCreateView and dismiss load it from goalSettings and use 6000 when the
     * stored value is 0, so toGoalPercent never divides by zero.
     */
    static int stepGoal;

    static boolean firstLoad = true;

    /**
     * Static bar list shared by all instances. The code here only ever appends older bars at its
     * end and reads the last element as the oldest loaded bar.
     */
    static List<ExerciseRecord> stepRecords;

    @Inject
    DatabaseReference database;
    @Inject
    UserPreferences userProfile;

    static GraphAdapter graphAdapter;

    @Inject
    FirebaseAnalytics analytics;

    /**
     * run() compares the oldest loaded bar's time against this value to choose between a Firebase
     * range fetch and a local append.
     */
    long lastDataTime = 0;
    SnapHelper snapHelper;

    /**
     * Turns a percent-of-goal into a bar height. Every record height and normalizeRange's goal
     * offset equal percent × chartScale + 0.5.
     */
    float chartScale;
    float chartHeight;
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * The one live range query and its listener. listenToRange swaps them and onDestroy detaches
     * them.
     */
    private Query stepsQuery;
    private ValueEventListener stepsListener;

    static boolean dirty = false;

    /**
     * Checked by CustomScrollListener. run() clears it before it starts a Firebase range fetch, so
     * later scrolling near the end triggers nothing.
     */
    boolean hasMoreData = true;
    /**
     * Allows one append* batch. Each append* clears it, and only dismiss() and a user spinner
     * change set it again, so repeated scroll triggers add at most five bars per reset.
     */
    private boolean canLoad = true;

    /**
     * Watches the graph for two events: getting near the end of the loaded bars, which asks for
     * more data, and settling after a scroll, which refreshes the detail panel.
     */
    private class CustomScrollListener extends RecyclerView.OnScrollListener {

        int firstVisibleItem, lastVisibleItem;
        int threshold = 5;
        VoidCallback loadMoreListener;

        private CustomScrollListener(VoidCallback listener) {
            loadMoreListener = listener;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // firstVisibleItem holds the total item count here. With 30 items and last visible
            // position 25, the check 30 <= 25 + 5 passes and more data is requested; at position
            // 24 it does not.
            firstVisibleItem = layoutManager.getItemCount();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            // near the end of the list: ask for more records
            if (firstVisibleItem <= lastVisibleItem + (threshold)) {
                // hasMoreData and the listener's canLoad and lastDataTime checks together limit
                // how often a scroll turns into a load.
                if (hasMoreData)
                    loadMoreListener.run();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The panel updates only once the scroll has settled, when the snap helper has chosen
            // a bar.
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                refreshGraph();
        }
    }

    /**
     * Needs stepRecords loaded and a snapped child on screen, because the details are requested
     * with false and so read the bar under the snap helper.
     */
    private void refreshGraph() {
        // firstLoad is static, so this block runs only once per process, not once per fragment
        // instance. The visible index range is worked out and handled on the main thread, where
        // the shared list is also changed.
        if (firstLoad) {
            firstLoad = false;
            // Only completely visible positions go into the rescale, so bars cut off at the edges
            // keep their earlier heights.
            Observable.just(new Integer[]{layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition()})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map(new NormalizeRangeFunction(StepsTrends.this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChartDataObserver(StepsTrends.this));

            // The task runs on a java.util.Timer background thread 500 ms after the rescale is
            // dispatched.
            new Timer().schedule(new FirstLoadTask(StepsTrends.this), 500);
        }
        // Positions follow the order of exerciseType in onCreateView.
        if (graph_type.getSelectedItemPosition() == 0) {
            showDayDetails(false);

        } else if (graph_type.getSelectedItemPosition() == 1) {

            showWeekDetails(false);
        } else if (graph_type.getSelectedItemPosition() == 2) {
            showMonthDetails(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Rx subscriptions and detaches the live range listener, so its callbacks no
        // longer reach a destroyed fragment.
        disposables.clear();
        if (stepsQuery != null) {
            stepsQuery.removeEventListener(stepsListener);
        }
    }

    /**
     * Month bar label in the default locale. January bars also carry the year so year changes show
     * on the axis; other months show only the short name.
     */
    static String monthLabel(long epoch) {
        SimpleDateFormat monthFormatter_yyyyy = new SimpleDateFormat("MMM yyyy");
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(epoch);
        if (c.get(Calendar.MONTH) == Calendar.JANUARY) {
            return monthFormatter_yyyyy.format(c.getTime());
        } else
            return monthFormatter.format(c.getTime());
    }


    /**
     * Used for week bars. Their start days are 7 days apart, so in each month exactly one bar
     * starts within days 1–7 and carries the month name; the others show a two-digit day.
     */
    static String dayLabel(long epoch) {
        SimpleDateFormat dateFormatter_yyyyy = new SimpleDateFormat("d MMM");
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd");

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(epoch);
        // the first week of a month also shows the month name
        if (c.get(Calendar.DAY_OF_WEEK_IN_MONTH) == 1) {
            return dateFormatter_yyyyy.format(c.getTime());
        } else
            return dateFormatter.format(c.getTime());
    }


    /**
     * Fills the detail panel for one day bar. With isFirstLoad it reads index 6, which
     * buildDayAdapter gives to the DateUtils.getCalendar day because it starts 6 days ahead and
     * steps back one day per index. Otherwise it reads the snapped bar, which must exist and be
     * bound.
     */
    void showDayDetails(boolean isFirstLoad) {
        long time;
        int steps;
        int calories;
        int duration;
        String distance;
        if (isFirstLoad) {
            time = stepRecords.get(6).getTime();
            steps = (int) stepRecords.get(6).getCalories();
            calories = (int) stepRecords.get(6).getAverageSpeed();
            duration = (int) stepRecords.get(6).getDuration();
            distance = stepRecords.get(6).getNote();
        } else {
            View view = snapHelper.findSnapView(layoutManager);
            int position = graph.getChildAdapterPosition(view);

            GraphAdapter.ViewHolder viewHolder = (GraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = viewHolder.number.getHeight();
            background_view.getLayoutParams().width = viewHolder.number.getWidth();
            // Each getter is read in the role the panel gives it: getCalories is shown as steps,
            // getAverageSpeed as calories, getDuration in total_steps and getNote as the distance
            // text.
            steps = (int) stepRecords.get(position).getCalories();
            calories = (int) stepRecords.get(position).getAverageSpeed();
            time = stepRecords.get(position).getTime();
            duration = (int) stepRecords.get(position).getDuration();
            distance = stepRecords.get(position).getNote();
        }

        date.setText(StepsTrends.this.formatDayHeader(time));

        // A bar with no steps shows a message and hides the label and calorie row. Otherwise 4500
        // steps with goal 6000 shows "4500 / 6000" with its first 4 characters at double size.
        if (steps > 0) {
            String text = steps + " / " + stepGoal;
            final SpannableString ss = new SpannableString(text);
            ss.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(steps).length(), 0);
            total_count.setText(ss);
            calorie.setText(String.valueOf(calories));
            total_distance.setText(distance);
            total_steps.setText(String.valueOf(duration));

            dailysteps.setVisibility(View.VISIBLE);
            dailysteps.setText(R.string.daily_steps);
            calorieLayout.setVisibility(View.VISIBLE);
        } else {
            total_count.setText(R.string.no_recorded_steps_data);
            dailysteps.setVisibility(View.GONE);
            calorieLayout.setVisibility(View.GONE);
        }
    }

    private String formatDayHeader(long epoch) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(epoch);
        SimpleDateFormat formatter = new SimpleDateFormat("E, dd MMM");
        return formatter.format(today.getTime());
    }

    /**
     * Same flow as showDayDetails. Index 5 is the current week because buildWeekAdapter starts
     * five weeks after this week's Sunday and moves back one week per index. The step figure is
     * labelled as an average per day.
     */
    void showWeekDetails(boolean isFirstLoad) {
        long time;
        int steps;
        int calories;
        int duration;
        String distance;
        if (isFirstLoad) {
            time = stepRecords.get(5).getTime();
            steps = (int) stepRecords.get(5).getCalories();
            calories = (int) stepRecords.get(5).getAverageSpeed();
            duration = (int) stepRecords.get(5).getDuration();
            distance = stepRecords.get(5).getNote();
        } else {
            View view = snapHelper.findSnapView(layoutManager);
            int position = graph.getChildAdapterPosition(view);

            GraphAdapter.ViewHolder viewHolder = (GraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = viewHolder.number.getHeight();
            background_view.getLayoutParams().width = viewHolder.number.getWidth();
            steps = (int) stepRecords.get(position).getCalories();
            calories = (int) stepRecords.get(position).getAverageSpeed();
            time = stepRecords.get(position).getTime();
            duration = (int) stepRecords.get(position).getDuration();
            distance = stepRecords.get(position).getNote();
        }

        // The header covers the week that begins at the bar's time; see formatWeekRange.
        date.setText(StepsTrends.formatWeekRange(time));

        if (steps > 0) {
            String text = steps + " / " + stepGoal;
            final SpannableString ss = new SpannableString(text);
            ss.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(steps).length(), 0);
            total_count.setText(ss);
            calorie.setText(String.valueOf(calories));
            total_distance.setText(distance);
            total_steps.setText(String.valueOf(duration));

            dailysteps.setText(R.string.avg_daily_steps);
            dailysteps.setVisibility(View.VISIBLE);
            calorieLayout.setVisibility(View.VISIBLE);
        } else {
            total_count.setText(R.string.no_recorded_steps_data);
            dailysteps.setVisibility(View.GONE);
            calorieLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The mapping step runs on the computation scheduler, away from the main thread, and
     * DayAdapterObserver receives its result on the main thread, where views may be touched.
     */
    final void loadDailyData() {
        Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new DayAdapterFunction(StepsTrends.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DayAdapterObserver(StepsTrends.this));
    }

    /**
     * Adds five older day bars to stepRecords, starting one day before olderThan and moving back
     * one day each time. It runs only while canLoad is set and clears it, so one batch is added
     * per reset.
     */
    void appendDays(long olderThan) {
        if (canLoad) {
            canLoad = false;
            Calendar calendar = DateUtils.getCalendar();
            calendar.setTimeInMillis(olderThan);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            for (int i = 0; i < 5; i++) {
                // getDaySteps returns at least two values. Index 0 is the step count that drives
                // the height, the goal check and the distance.
                int[] data = stepRepository.getDaySteps(calendar.getTimeInMillis());
                // Arguments in the order used throughout: label, time, height, out-of-bounds flag,
                // step value, data[1], step total, distance text.
                stepRecords.add(new ExerciseRecord(
                        formatDateTick(calendar.getTimeInMillis()),
                        calendar.getTimeInMillis(),
                        toGoalPercent(data[0]) * chartScale + .5,
                        isOutOfBounds(data[0], stepGoal),
                        data[0],
                        data[1],
                        data[0],
                        formatDistance(data[0])
                ));
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
    }

    /**
     * Same as appendDays but with month steps, moving back one calendar month per bar.
     */
    void appendMonths(long olderThan) {
        if (canLoad) {
            canLoad = false;
            Calendar calendar = DateUtils.getCalendar();
            calendar.setTimeInMillis(olderThan);
            calendar.add(Calendar.MONTH, -1);
            for (int i = 0; i < 5; i++) {
                int[] data = stepRepository.getPeriodSteps(calendar.getTimeInMillis(), 2);
                // Divides by the number of days in that calendar month, so 93000 steps in a 31-day
                // month gives 3000. Integer division drops any remainder.
                int[] monthlyAverage = new int[]{data[0] / calendar.getActualMaximum(Calendar.DAY_OF_MONTH), data[1] / calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};

                stepRecords.add(new ExerciseRecord(
                        StepsTrends.monthLabel(calendar.getTimeInMillis()),
                        calendar.getTimeInMillis(),
                        toGoalPercent(monthlyAverage[0]) * chartScale + .5,
                        isOutOfBounds(monthlyAverage[0], stepGoal),
                        monthlyAverage[0],
                        data[1],
                        data[0],
                        formatDistance(data[0])
                ));
                calendar.add(Calendar.MONTH, -1);
            }
        }
    }

    /**
     * Same as appendDays but with week steps, moving back one week per bar.
     */
    void appendWeeks(long olderThan) {
        if (canLoad) {
            canLoad = false;
            Calendar calendar = DateUtils.getCalendar();
            calendar.setTimeInMillis(olderThan);
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
            for (int i = 0; i < 5; i++) {
                int[] data = stepRepository.getPeriodSteps(calendar.getTimeInMillis(), 3);
                // Weekly totals become averages per day, so 40000 steps gives 5714 after integer
                // division.
                int[] weeklyAverages = new int[]{data[0] / 7, data[1] / 7};

                stepRecords.add(new ExerciseRecord(
                        StepsTrends.dayLabel(calendar.getTimeInMillis()),
                        calendar.getTimeInMillis(),
                        toGoalPercent(weeklyAverages[0]) * chartScale + .5,
                        isOutOfBounds(weeklyAverages[0], stepGoal),
                        weeklyAverages[0],
                        data[1],
                        data[0],
                        formatDistance(data[0])
                ));
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
            }
        }
    }


    /**
     * Listens to the user's node for keys from 30 days before now to 6 days ahead. Keys are
     * compared as strings, which keeps millisecond timestamps in numeric order while they have the
     * same number of digits.
     */
    public void fetchLast30Days() {
        final Calendar calendar = DateUtils.getCalendar();
        calendar.add(Calendar.DATE, 6);
        final Calendar recordsfrom = Calendar.getInstance();
        recordsfrom.add(Calendar.DAY_OF_MONTH, -30);
        System.out.println(recordsfrom.getTimeInMillis());
        // Goes through listenToRange, so this replaces any earlier range listener instead of
        // adding another.
        listenToRange(database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(recordsfrom.getTimeInMillis()))
                .endAt(String.valueOf(calendar.getTimeInMillis())), new StepsLoadListener(StepsTrends.this));
    }

    /**
     * Removes the previous range fetch's listener before adding the new one, so only the last
     * fetched range keeps refilling stepRepository.
     */
    private void listenToRange(Query query, ValueEventListener listener) {
        if (stepsQuery != null) {
            stepsQuery.removeEventListener(stepsListener);
        }
        stepsQuery = query;
        // addValueEventListener returns the listener it was given, and that listener is kept so it
        // can be removed later.
        stepsListener = query.addValueEventListener(listener);
    }

    /**
     * Same range as fetchLast30Days, but it shows the progress bar and sends the results to
     * DailyStepsListener.
     */
    public void fetchDailyData() {

        progressBar.setVisibility(View.VISIBLE);
        final Calendar calendar = DateUtils.getCalendar();
        calendar.add(Calendar.DATE, 6);
        final Calendar recordsfrom = Calendar.getInstance();
        recordsfrom.add(Calendar.DAY_OF_MONTH, -30);
        System.out.println(recordsfrom.getTimeInMillis());
        listenToRange(database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(recordsfrom.getTimeInMillis()))
                .endAt(String.valueOf(calendar.getTimeInMillis())), new DailyStepsListener(StepsTrends.this));
    }


    /**
     * Moves back to the first of the current month (on the 20th, back 19 days), then 4 months
     * ahead. The query starts 15 months before that end point, which is 11 months before the
     * current month begins.
     */
    public void fetchMonthlyData() {
        progressBar.setVisibility(View.VISIBLE);
        final Calendar calendar = DateUtils.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_MONTH) - 1));
        calendar.add(Calendar.MONTH, 4);
        final Calendar recordsfrom = Calendar.getInstance();
        recordsfrom.setTimeInMillis(calendar.getTimeInMillis());

        recordsfrom.add(Calendar.MONTH, -15);

        listenToRange(database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(recordsfrom.getTimeInMillis()))
                .endAt(String.valueOf(calendar.getTimeInMillis())), new MonthStepsLoadListener(StepsTrends.this));
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting DAY_OF_WEEK − 1 days lands on
     * Sunday; a Wednesday, value 4, goes back 3 days. The range ends 5 weeks after that Sunday.
     */
    public void fetchWeeklyData() {
        progressBar.setVisibility(View.VISIBLE);
        final Calendar calendar = DateUtils.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK)-1));
        calendar.add(Calendar.WEEK_OF_YEAR, 5);
        final Calendar recordsfrom = Calendar.getInstance();
        recordsfrom.setTimeInMillis(calendar.getTimeInMillis());
        // Adding WEEK_OF_MONTH moves by whole weeks, the same as WEEK_OF_YEAR, so the range starts
        // 15 weeks before its end.
        recordsfrom.add(Calendar.WEEK_OF_MONTH, -15);
        listenToRange(database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(recordsfrom.getTimeInMillis()))
                .endAt(String.valueOf(calendar.getTimeInMillis())), new WeekStepsLoadListener(StepsTrends.this));
    }

    /**
     * Same threading as loadDailyData, with the week mapping step and observer.
     */
    void loadWeekData() {
        Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new WeekAdapterFunction(StepsTrends.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekAdapterObserver(StepsTrends.this));
    }

    /**
     * Same threading as loadDailyData, with the month mapping step and observer.
     */
    void loadMonthData() {
        Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new MonthAdapterFunction(StepsTrends.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthAdapterObserver(StepsTrends.this));
    }

    /**
     * Builds 30 day bars from local data, newest first. The first bar is 6 days after the
     * DateUtils.getCalendar day and the last is 23 days before it. A height is percent of goal ×
     * chartScale + 0.5, so 3000 of 6000 steps with chartScale 2 gives 100.5.
     */
    GraphAdapter buildDayAdapter() {
        ArrayList<ExerciseRecord> items = new ArrayList<>();
        Calendar barDate = DateUtils.getCalendar();
        barDate.add(Calendar.DAY_OF_MONTH, 6);
        int days = 0;
        while (days < 30) {
            int[] data = stepRepository.getDaySteps(barDate.getTimeInMillis());
            items.add(new ExerciseRecord(
                    formatDateTick(barDate.getTimeInMillis()),
                    barDate.getTimeInMillis(),
                    toGoalPercent(data[0]) * chartScale + .5,
                    isOutOfBounds(data[0], stepGoal),
                    data[0],
                    data[1],
                    data[0],
                    formatDistance(data[0])
            ));
            barDate.add(Calendar.DAY_OF_MONTH, -1);
            days++;
        }
        FragmentActivity context = getActivity();
        return new GraphAdapter(context, items, 6, 4, StepsTrends.this);
    }

    /**
     * Builds 15 month bars, each starting on the first of its month. Index 0 is 5 months ahead and
     * index 5 is the current month, then each index goes back one month.
     */
    GraphAdapter buildMonthAdapter() {
        ArrayList<ExerciseRecord> records = new ArrayList<>();
        Calendar calendar = DateUtils.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_MONTH) - 1));
        calendar.add(Calendar.MONTH, 5);

        int months = 0;
        while (months < 15) {
            int[] data = stepRepository.getPeriodSteps(calendar.getTimeInMillis(), 2);
            int[] monthlyAverage = new int[]{data[0] / calendar.getActualMaximum(Calendar.DAY_OF_MONTH), data[1] / calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};

            records.add(new ExerciseRecord(
                    StepsTrends.monthLabel(calendar.getTimeInMillis()),
                    calendar.getTimeInMillis(),
                    toGoalPercent(monthlyAverage[0]) * chartScale + .5,
                    isOutOfBounds(monthlyAverage[0], stepGoal),
                    monthlyAverage[0],
                    data[1],
                    data[0],

                    formatDistance(data[0])
            ));
            calendar.add(Calendar.MONTH, -1);
            months++;
        }
        FragmentActivity context = getActivity();
        return new GraphAdapter(context, records, 5, 4, StepsTrends.this);
    }

    /**
     * Builds 15 week bars, each starting on a Sunday. Index 0 is 5 weeks ahead and index 5 is the
     * current week.
     */
    GraphAdapter buildWeekAdapter() {


        ArrayList<ExerciseRecord> records = new ArrayList<>();

        Calendar calendar = DateUtils.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK)-1));
        calendar.add(Calendar.WEEK_OF_YEAR, 5);
        int weeks = 0;
        while (weeks < 15) {
            int[] data = stepRepository.getPeriodSteps(calendar.getTimeInMillis(), 3);
            int[] weeklyAverages = new int[]{data[0] / 7, data[1] / 7};

            records.add(new ExerciseRecord(
                    StepsTrends.dayLabel(calendar.getTimeInMillis()),
                    calendar.getTimeInMillis(),
                    toGoalPercent(weeklyAverages[0]) * chartScale + .5,
                    isOutOfBounds(weeklyAverages[0], stepGoal),
                    weeklyAverages[0],
                    data[1],
                    data[0],

                    formatDistance(data[0])
            ));
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
            weeks++;
        }
        FragmentActivity context = getActivity();
        return new GraphAdapter(context, records, 5, 4, StepsTrends.this);
    }



    /**
     * With no orderBy call Firebase orders children by key, so limitToFirst(1) picks the smallest
     * timestamp key under the user's node. The listener stays attached and fires again when that
     * result changes.
     */
    public void fetchLatestRecord() {

        database.child(userProfile.getFirebaseUid())
                .limitToFirst(1)
                .addValueEventListener(new LastDataTimeListener(StepsTrends.this));

    }


    /**
     * Adds 30 day bars older than the last one and returns true. It does so only when a first step
     * time exists (> 0) and the oldest bar is still later than it; otherwise it returns false and
     * leaves stepRecords as is. stepRecords must not be empty.
     */
    Boolean extendDaysBackward() {
        if (stepRepository.getFirstStepTime() > 0) {
            Calendar minStepTaken = DateUtils.getCalendar();
            minStepTaken.setTimeInMillis(stepRepository.getFirstStepTime());
            long lastRecord = stepRecords.get(stepRecords.size() - 1).getTime();
            if (lastRecord > minStepTaken.getTimeInMillis()) {
                Calendar barDate = DateUtils.getCalendar();
                barDate.setTimeInMillis(lastRecord);
                barDate.add(Calendar.DAY_OF_MONTH, -1);
                int days = 0;
                while (days < 30) {
                    int[] data = stepRepository.getDaySteps(barDate.getTimeInMillis());
                    stepRecords.add(new ExerciseRecord(
                            StepsTrends.this.formatDateTick(barDate.getTimeInMillis()),
                            barDate.getTimeInMillis(),
                            toGoalPercent(data[0]) * chartScale + .5,
                            isOutOfBounds(data[0], stepGoal),
                            data[0],
                            data[1],
                            data[0],
                            StepsTrends.this.formatDistance(data[0])
                    ));
                    barDate.add(Calendar.DAY_OF_MONTH, -1);
                    days++;
                }
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * Same rule as extendDaysBackward, but it adds 30 month bars, each averaged over the days of
     * its month. The counter named days counts months here.
     */
    Boolean extendMonthsBackward() {
        if (stepRepository.getFirstStepTime() > 0) {
            Calendar minStepTaken = DateUtils.getCalendar();
            minStepTaken.setTimeInMillis(stepRepository.getFirstStepTime());
            long lastRecord = stepRecords.get(stepRecords.size() - 1).getTime();
            if (lastRecord > minStepTaken.getTimeInMillis()) {
                Calendar barDate = DateUtils.getCalendar();
                barDate.setTimeInMillis(lastRecord);
                barDate.add(Calendar.MONTH, -1);
                int days = 0;

                while (days < 30) {
                    int[] data = stepRepository.getPeriodSteps(barDate.getTimeInMillis(), 2);
                    int[] monthlyAverage = new int[]{data[0] / barDate.getActualMaximum(Calendar.DAY_OF_MONTH), data[1] / barDate.getActualMaximum(Calendar.DAY_OF_MONTH)};

                    stepRecords.add(new ExerciseRecord(
                            StepsTrends.monthLabel(barDate.getTimeInMillis()),
                            barDate.getTimeInMillis(),
                            toGoalPercent(monthlyAverage[0]) * chartScale + .5,
                            isOutOfBounds(monthlyAverage[0], stepGoal),
                            monthlyAverage[0],
                            data[1],
                            data[0],
                            formatDistance(data[0])));
                    barDate.add(Calendar.MONTH, -1);
                    days++;
                }
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * Same rule as extendDaysBackward, adding 30 week bars, each averaged over 7 days.
     */
    Boolean extendWeeksBackward() {
        if (stepRepository.getFirstStepTime() > 0) {
            Calendar minStepTaken = DateUtils.getCalendar();
            minStepTaken.setTimeInMillis(stepRepository.getFirstStepTime());
            long lastRecord = stepRecords.get(stepRecords.size() - 1).getTime();
            if (lastRecord > minStepTaken.getTimeInMillis()) {
                Calendar barDate = DateUtils.getCalendar();
                barDate.setTimeInMillis(lastRecord);
                barDate.add(Calendar.WEEK_OF_YEAR, -1);
                int days = 0;

                while (days < 30) {
                    int[] data = stepRepository.getPeriodSteps(barDate.getTimeInMillis(), 3);
                    int[] weeklyAverages = new int[]{data[0] / 7, data[1] / 7};

                    stepRecords.add(new ExerciseRecord(
                            StepsTrends.dayLabel(barDate.getTimeInMillis()),
                            barDate.getTimeInMillis(),
                            toGoalPercent(weeklyAverages[0]) * chartScale + .5,
                            isOutOfBounds(weeklyAverages[0], stepGoal),
                            weeklyAverages[0],
                            data[1],
                            data[0],
                            formatDistance(data[0])));
                    barDate.add(Calendar.WEEK_OF_YEAR, -1);
                    days++;
                }
                return true;
            }

            return false;
        }

        return false;
    }


    /**
     * The end is one week after epoch with the millisecond field set to −1, which the lenient
     * Calendar rolls back into the previous second. For a start at midnight that is 23:59:59.999
     * six days later, so a week starting on day 3 shows "3 - 9" and the full month name. A week
     * crossing months names both months.
     */
    static String formatWeekRange(long epoch) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epoch);

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(epoch);
        end.add(Calendar.WEEK_OF_YEAR, 1);
        end.set(Calendar.MILLISECOND, -1);
        SimpleDateFormat fmt = new SimpleDateFormat("d");

        SimpleDateFormat fmtOut = new SimpleDateFormat("d MMMM");
        if (calendar.get(Calendar.MONTH) == end.get(Calendar.MONTH)) {
            return fmt.format(calendar.getTime()) + " - " + fmtOut.format(end.getTime());
        } else {
            return fmtOut.format(calendar.getTime()) + " - " + fmtOut.format(end.getTime());
        }
    }


    /**
     * Full English month name, with the year added only when it differs from the current year.
     */
    static String formatMonthName(long epoch) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epoch);
        Calendar today = Calendar.getInstance();
        SimpleDateFormat sdf_MMM_yyyy = new SimpleDateFormat("MMMM", Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return sdf_MMM_yyyy.format(calendar.getTime());
        } else {
            return sdf.format(calendar.getTime());
        }
    }

    /**
     * One-time query for keys from 10 months before epoch up to epoch; startdate is the upper
     * bound and enddate the lower. run() passes one millisecond before the oldest bar, so that
     * bar's own key is not fetched again.
     */
    public void fetchMonthRange(final long epoch) {

        progressBar.setVisibility(View.VISIBLE);
        final Calendar startdate = DateUtils.getCalendar();
        startdate.setTimeInMillis(epoch);
        final Calendar enddate = Calendar.getInstance();
        enddate.setTimeInMillis(epoch);
        enddate.add(Calendar.MONTH, -10);
        database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(enddate.getTimeInMillis()))
                .endAt(String.valueOf(startdate.getTimeInMillis()))
                .addListenerForSingleValueEvent(new MonthsLoadMoreListener(StepsTrends.this));
    }


    /**
     * The profile's first height value is multiplied by 2.54, the number of centimetres in an
     * inch, and passed to StepsTrack.goalForHeight. The distance is steps × 1.6 divided by that
     * result. CEILING rounding to two decimals turns 1.231 into "1.24 Km", and the decimal
     * separator follows the default locale.
     */
    private String formatDistance(int steps) {
        int profileHeight = userProfile.getHeightWeight()[0];
        float distanceKm = 1.0f / (StepsTrack.goalForHeight(profileHeight * 2.54f) / 1.6f) * steps;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        return decimalFormat.format(distanceKm) + " Km";
    }

    /**
     * Same as fetchMonthRange but covers the 10 weeks before epoch and reports to
     * WeeksLoadMoreListener.
     */
    public void fetchWeekRange(final long epoch) {

        progressBar.setVisibility(View.VISIBLE);
        final Calendar startdate = DateUtils.getCalendar();
        startdate.setTimeInMillis(epoch);
        final Calendar enddate = Calendar.getInstance();
        enddate.setTimeInMillis(epoch);
        enddate.add(Calendar.WEEK_OF_YEAR, -10);

        database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(enddate.getTimeInMillis()))
                .endAt(String.valueOf(startdate.getTimeInMillis()))
                .addListenerForSingleValueEvent(new WeeksLoadMoreListener(StepsTrends.this));
    }


    /**
     * Same pattern over the 30 days before epoch, reporting to DaysLoadMoreListener.
     */
    public void fetchDayRange(final long epoch) {

        progressBar.setVisibility(View.VISIBLE);
        final Calendar startdate = DateUtils.getCalendar();
        startdate.setTimeInMillis(epoch);
        final Calendar enddate = Calendar.getInstance();
        enddate.setTimeInMillis(epoch);
        enddate.add(Calendar.DAY_OF_MONTH, -30);
        database.child(userProfile.getFirebaseUid())
                .orderByKey()
                .startAt(String.valueOf(enddate.getTimeInMillis()))
                .endAt(String.valueOf(startdate.getTimeInMillis()))
                .addListenerForSingleValueEvent(new DaysLoadMoreListener(StepsTrends.this));

    }

    /**
     * Called by CustomScrollListener near the oldest end, and needs a non-empty stepRecords. If
     * the oldest bar is later than lastDataTime, it clears hasMoreData and fetches the Firebase
     * range ending 1 ms before that bar. Otherwise it appends five locally computed bars of the
     * selected type.
     */
    @Override
    public void run() {
        if (stepRecords.get(stepRecords.size() - 1).getTime() > lastDataTime) {
            hasMoreData = false;
            if (graph_type.getSelectedItemPosition() == 0) {
                fetchDayRange(stepRecords.get(stepRecords.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 1) {
                fetchWeekRange(stepRecords.get(stepRecords.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                fetchMonthRange(stepRecords.get(stepRecords.size() - 1).getTime() - 1);
            }
        } else {
            Log.i("ENd", "..........Add 5 data...............");
            if (graph_type.getSelectedItemPosition() == 0) {
                appendDays(stepRecords.get(stepRecords.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 1) {
                appendWeeks(stepRecords.get(stepRecords.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                appendMonths(stepRecords.get(stepRecords.size() - 1).getTime() - 1);
            }
        }

    }

    @Override
    public void onProgress(int progress) {
        // post queues GraphScrollRunnable on the graph's main-thread handler, so it runs after the
        // current message finishes.
        graph.post(new GraphScrollRunnable(this, progress));
    }

    /**
     * 9000 steps with goal 6000 gives 150. The value stays a double, so no fraction is lost.
     */
    private static double toGoalPercent(double calorie) {
        return (calorie / (double) stepGoal) * 100d;
    }


    /**
     * Same flow as showWeekDetails. Index 5 is the current month per buildMonthAdapter, and the
     * header comes from formatMonthName.
     */
    void showMonthDetails(boolean isFirstLoad) {
        long time;
        int steps;
        int calories;

        int duration;
        String distance;
        if (isFirstLoad) {
            time = stepRecords.get(5).getTime();
            steps = (int) stepRecords.get(5).getCalories();
            calories = (int) stepRecords.get(5).getAverageSpeed();
            duration = (int) stepRecords.get(5).getDuration();
            distance = stepRecords.get(5).getNote();
        } else {
            View view = snapHelper.findSnapView(layoutManager);
            int position = graph.getChildAdapterPosition(view);

            GraphAdapter.ViewHolder viewHolder = (GraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = viewHolder.number.getHeight();
            background_view.getLayoutParams().width = viewHolder.number.getWidth();

            time = stepRecords.get(position).getTime();
            steps = (int) stepRecords.get(position).getCalories();
            calories = (int) stepRecords.get(position).getAverageSpeed();
            duration = (int) stepRecords.get(position).getDuration();
            distance = stepRecords.get(position).getNote();
        }

        date.setText(StepsTrends.formatMonthName(time));

        if (steps > 0) {
            String text = steps + " / " + stepGoal;
            final SpannableString ss = new SpannableString(text);
            ss.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(steps).length(), 0);
            total_count.setText(ss);
            calorie.setText(String.valueOf(calories));
            total_distance.setText(distance);
            total_steps.setText(String.valueOf(duration));

            dailysteps.setVisibility(View.VISIBLE);
            dailysteps.setText(getString(R.string.avg_daily_steps));
            calorieLayout.setVisibility(View.VISIBLE);
        } else {
            total_count.setText(R.string.no_recorded_steps_data);
            dailysteps.setVisibility(View.GONE);
            calorieLayout.setVisibility(View.GONE);
        }


    }


    /**
     * Rescales the bars from start to end inclusive so the highest fits. It returns {goal-line
     * offset, start, count}. It needs 0 <= start <= end < stepRecords.size(); an empty range makes
     * Collections.max throw.
     */
    Integer[] normalizeRange(Integer start, Integer end) {

        List<ExerciseRecord> chartPoints = stepRecords.subList(start, end + 1);
        List<Double> heights = new ArrayList<>();
        for (int i = 0; i < chartPoints.size(); i++) {
            heights.add(chartPoints.get(i).getCalories());
        }
        double maxCalorie = Collections.max(heights);

        double goalPercent = toGoalPercent(maxCalorie);
        double diffPercent = goalPercent - 100;
        // With a highest bar of 9000 and a goal of 6000: goalPercent is 150, diffPercent 50 and
        // overshootFraction 33.33. Each percent then shrinks by a third, so 150 becomes 100 and 75
        // becomes 50.
        double overshootFraction = diffPercent * 100 / goalPercent;
        if (goalPercent > 100) {
            // scale the visible bars down so the highest one fits
            for (int i = start; i < (end + 1); i++) {
                double percent = toGoalPercent(stepRecords.get(i).getCalories());
                percent = percent - overshootFraction * percent / 100;
                // The new height is stored on the record through setDistance.
                stepRecords.get(i).setDistance(percent * chartScale + .5);
            }
            double percentGoal = toGoalPercent(stepGoal);
            percentGoal = percentGoal - overshootFraction * percentGoal / 100;
            // toGoalPercent(stepGoal) is 100, so in the example it scales to 66.67 and the goal
            // line sits 33.33 percent from the top before chartScale is applied.
            double goalHeight = 100 - percentGoal;
            return new Integer[]{(int) (goalHeight * chartScale + .5), start, chartPoints.size()};

        } else {

            for (int i = start; i < (end + 1); i++) {
                double percent = toGoalPercent(stepRecords.get(i).getCalories());
                stepRecords.get(i).setDistance(percent * chartScale + .5);
            }

            // When no visible bar is above the goal, heights are the plain percent of goal and the
            // goal offset is 0.
            return new Integer[]{0, start, chartPoints.size()};
        }
    }


    /**
     * Reloads the goal and rebuilds the current view. Days are recomputed from local data, while
     * weeks and months are fetched from Firebase again. canLoad is reset, so one more append batch
     * is allowed.
     */
    @Override
    public void dismiss() {

        canLoad = true;
        stepGoal = goalSettings.loadValue() == 0 ? 6000 : goalSettings.loadValue();
        target_number.setText(String.valueOf(stepGoal));
        if (graph_type.getSelectedItemPosition() == 0) {
            loadDailyData();
        } else if (graph_type.getSelectedItemPosition() == 1) {
            fetchWeeklyData();
        } else {
            fetchMonthlyData();
        }
    }


    /**
     * Reacts only to selections that follow a touch. A selection with no touch before it, such as
     * one made by code, leaves userTouched false and is ignored.
     */
    public class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
        boolean userTouched = false;
        @Override
        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            if (userTouched) {
                // The flag is used up, so a later selection by code is ignored again.
                userTouched = false;
                if (graph_type.getSelectedItemPosition() == 0) {
                    canLoad = true;
                    fetchDailyData();
                } else if (graph_type.getSelectedItemPosition() == 1) {
                    // Only the week and month choices are logged to analytics.
                    AnalyticsHelper.logSelectContent(
                            StepsTrends.this.userProfile,
                            StepsTrends.this.analytics,
                            "Activities",
                            "PEDOMETER_Weeks"
                    );
                    canLoad = true;
                    fetchWeeklyData();
                } else {
                    AnalyticsHelper.logSelectContent(
                            StepsTrends.this.userProfile,
                            StepsTrends.this.analytics,
                            "Activities",
                            "PEDOMETER_Months"
                    );
                    canLoad = true;
                    fetchMonthlyData();
                }
            }
        }

        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            userTouched = true;
            // Returning false lets the Spinner still handle the touch and open its dropdown.
            return false;
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * With goal 6000: 0 steps gives true, 3000 gives false, and 6000 or more gives true.
     */
    private Boolean isOutOfBounds(int steps, int goal) {
        return steps <= 0 || steps >= goal;
    }

    /**
     * Day axis label: a two-digit day, except on the first of a month, which shows the month and
     * day without padding so month changes stand out.
     */
    private String formatDateTick(long epoch) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epoch);
        String formattedDate = dateFormatter.format(calendar.getTime());
        if (formattedDate.equals("01")) {
            return (new SimpleDateFormat("M/d")).format(calendar.getTime());
        } else {
            return formattedDate;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_steps_trends, container, false);
        ButterKnife.bind(this, rootView);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(StepsTrends.this);
        stepGoal = goalSettings.loadValue() == 0 ? 6000 : goalSettings.loadValue();
        target_number.setText(String.valueOf(stepGoal));
        sharedTargetLine = this.target_line;
        String[] exerciseType = {
                getString(R.string.spinner_type_days),
                getString(R.string.spinner_type_week),
                getString(R.string.spinner_type_month)
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.weight_spinner_text_view, exerciseType);
        SpinnerInteractionListener listener = new SpinnerInteractionListener();
        // The listener is attached before setAdapter, and its touch flag keeps the adapter's
        // initial selection from starting a fetch.
        graph_type.setOnItemSelectedListener(listener);
        graph_type.setOnTouchListener(listener);
        graph_type.setAdapter(adapter);

        // The reversed horizontal layout puts position 0, the newest bar, at the right edge in a
        // left-to-right layout, with older bars to its left.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        graph.setLayoutManager(layoutManager);
        // LinearSnapHelper centres the nearest bar when scrolling stops, and show*Details read
        // that snapped bar.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(graph);
        graph.addOnScrollListener(new CustomScrollListener(StepsTrends.this));
        // Starts the day-range listener and the listener for the earliest record.
        fetchLast30Days();
        fetchLatestRecord();


        return rootView;
    }
}

/*
 * Draws a horizontal bar graph of calories against a daily target in one of three spinner modes:
 * days, weeks or months. Each mode queries the remote store for a key range around now, and the
 * records reach the local table. The create and append methods then build bars from that table
 * into entries. Scrolling toward the oldest bar loads an older range. When scrolling settles, the
 * bars in view are rescaled, the target line moves and the header shows the centred bar. Graph
 * work runs on the computation scheduler and results are applied on the main thread.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.calorie.Utility.PositionListener;
import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;
import com.ixtevex.bloodforsure.calorie.Model.GraphBar;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Calorie trends by day, week or month. Records come from new_database/calorie/uid (keys are day
 * millis) into the local CalorieTable, and the bars are built from that table, newest first.
 */
public class CalorieTrends extends Fragment implements Dismissible, PositionListener {

    /** Set once the local table holds the latest snapshot. */
    static boolean isLoaded = false;

    CalorieDatabase calorieStats;
    CaloriePreferences goalSettings;
    /** Display density: one percent of the target is barScale px of bar height. */
    float barScale;
    /** Display width. */
    float barStep;
    UserPreferences userSession;
    DatabaseReference database;
    FirebaseAnalytics analytics;

    View background_view;
    RelativeLayout target_line;
    TextView date;
    TextView total_calorie;
    TextView daily_calorie;
    Spinner graph_type;
    RecyclerView graph;
    TextView target_number;
    ScrollView scrollView;
    ProgressBar progressBar;

    GraphAdapter graphAdapter;
    /**
     * Bars of the current mode with index 0 newest; the append methods add older bars at the end.
     */
    List<GraphBar> entries;
    LinearLayoutManager layoutManager;
    SnapHelper snapHelper;
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cleared by loadMore so scrolling starts one older batch at a time; dismiss and a touched
     * spinner selection set it again.
     */
    boolean canLoadMore = true;
    /** Key (day millis) of the oldest remote record; older bars are not loaded. */
    long loadedUntil = 0;
    /**
     * True until the first idle scroll after loading; that scroll rescales the visible bars and
     * moves the target line.
     */
    boolean needsInitialLoad = true;
    int targetCalories;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calorie_trends, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        // A stored target of 0 means none is set, so 500 is used; dismiss applies the same rule.
        targetCalories = goalSettings.getTarget() == 0 ? 500 : goalSettings.getTarget();
        target_number.setText(String.valueOf(targetCalories));

        String[] types = {getString(R.string.spinner_type_days), getString(R.string.spinner_type_week),
                getString(R.string.spinner_type_month)};
        // One object handles both touches and selections. Since it is set before setAdapter, the
        // adapter's initial selection arrives with no touch and is ignored.
        SpinnerListener listener = new SpinnerListener();
        graph_type.setOnItemSelectedListener(listener);
        graph_type.setOnTouchListener(listener);
        graph_type.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.weight_spinner_text_view, types));

        // reverseLayout puts index 0, the newest bar, at the far end.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        graph.setLayoutManager(layoutManager);
        snapHelper = new LinearSnapHelper();
        // Snaps a bar to the centre when a fling ends; selectedBar reads that centred bar.
        snapHelper.attachToRecyclerView(graph);
        graph.addOnScrollListener(new ScrollListener());

        // orderByKey with limitToFirst(1) returns just the smallest key, which StartTimeListener
        // receives. The day-range fetch below starts at the same time.
        database.child(userSession.getFirebaseUid()).orderByKey().limitToFirst(1).addListenerForSingleValueEvent(new StartTimeListener(this));
        fetchDays(new ReloadEntriesListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Near the oldest bar: ask for older records.
            if (entries != null && canLoadMore && layoutManager.findLastVisibleItemPosition() >= entries.size() - 5
                    && entries.get(entries.size() - 1).getDate() > loadedUntil) {
                // With reverseLayout the last visible position is the oldest bar in view. With 30
                // entries, showing position 25 or beyond starts a load, unless one is running or
                // the oldest bar is not newer than loadedUntil.
                loadMore();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only a finished scroll updates the header and scale, and nothing happens before
            // entries is set.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || entries == null) {
                return;
            }
            if (needsInitialLoad) {
                needsInitialLoad = false;
                // The first and last visible positions go to TrendsRangeFunction on the
                // computation scheduler; TargetLineObserver gets the result on the main thread.
                Observable.just(new Integer[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()})
                        .subscribeOn(Schedulers.computation())
                        .map(new TrendsRangeFunction(CalorieTrends.this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TargetLineObserver(CalorieTrends.this));
                // The task runs 500 ms later on the Timer's own thread, not the main thread.
                new Timer().schedule(new ResetFlagTask(CalorieTrends.this), 500);
            }
            // Spinner positions are 0 days, 1 weeks and 2 months; each branch refreshes the header
            // from the centred bar.
            int position = graph_type.getSelectedItemPosition();
            if (position == 0) {
                updateMonthView(false);
            } else if (position == 1) {
                updateWeekView(false);
            } else {
                updateYearView(false);
            }
        }
    }

    /** Loads the next older batch from the remote store for the selected mode. */
    void loadMore() {
        // Cleared first so further scroll events don't start a second query while this one runs.
        canLoadMore = false;
        progressBar.setVisibility(View.VISIBLE);
        // Example in days mode: with the oldest bar on day D, the query covers keys from D minus
        // 30 days to D, both ends included. Weeks and months step back 5 units instead.
        Calendar end = DateUtils.getStartOfDay(entries.get(entries.size() - 1).getDate());
        Calendar start = DateUtils.getStartOfDay(end.getTimeInMillis());
        int position = graph_type.getSelectedItemPosition();
        if (position == 0) {
            start.add(Calendar.DATE, -30);
            query(start, end).addListenerForSingleValueEvent(new TrendsDataListener(this));
        } else if (position == 1) {
            start.add(Calendar.WEEK_OF_YEAR, -5);
            query(start, end).addListenerForSingleValueEvent(new TrendsValueListener(this));
        } else {
            start.add(Calendar.MONTH, -5);
            query(start, end).addListenerForSingleValueEvent(new MonthsValueListener(this));
        }
    }

    /**
     * Keys are day millis stored as strings. Firebase sorts keys numerically only when they fit a
     * 32-bit integer, so these compare as strings, which matches time order while every key has
     * the same number of digits.
     */
    private com.google.firebase.database.Query query(Calendar start, Calendar end) {
        return database.child(userSession.getFirebaseUid()).orderByKey()
                .startAt(String.valueOf(start.getTimeInMillis())).endAt(String.valueOf(end.getTimeInMillis()));
    }

    /** Days: 30 days back to 6 days ahead. */
    void fetchDays(com.google.firebase.database.ValueEventListener listener) {
        progressBar.setVisibility(View.VISIBLE);
        // The bars of createDayGraph run from today plus 6 back to today minus 23, inside this
        // range.
        Calendar end = DateUtils.getCalendar();
        end.add(Calendar.DATE, 6);
        Calendar start = DateUtils.getCalendar();
        start.add(Calendar.DATE, -30);
        query(start, end).addListenerForSingleValueEvent(listener);
    }

    /** Weeks: from 15 weeks before to 5 weeks after this week's Sunday. */
    void fetchWeeks() {
        progressBar.setVisibility(View.VISIBLE);
        Calendar end = weekStart();
        end.add(Calendar.WEEK_OF_YEAR, 5);
        Calendar start = weekStart();
        start.add(Calendar.WEEK_OF_YEAR, -15);
        query(start, end).addListenerForSingleValueEvent(new ReloadAndWeekGraphListener(this));
    }

    /** Months: from 15 months before to 5 months after the 1st of this month. */
    void fetchMonths() {
        progressBar.setVisibility(View.VISIBLE);
        Calendar end = monthStart();
        end.add(Calendar.MONTH, 5);
        Calendar start = monthStart();
        start.add(Calendar.MONTH, -15);
        query(start, end).addListenerForSingleValueEvent(new ReloadAndMonthGraphListener(this));
    }

    private static Calendar weekStart() {
        Calendar calendar = DateUtils.getCalendar();
        // DAY_OF_WEEK is 1 for Sunday, so a Wednesday (4) steps back 3 days and a Sunday stays
        // put.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        return calendar;
    }

    private static Calendar monthStart() {
        Calendar calendar = DateUtils.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    void loadDayGraphAsync() {
        // Builds the bars off the main thread and hands them to MonthGraphObserver on it.
        Observable.just(true).subscribeOn(Schedulers.computation()).map(new MonthGraphFunction(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MonthGraphObserver(this));
    }

    void loadWeekGraphAsync() {
        Observable.just(true).subscribeOn(Schedulers.computation()).map(new WeekGraphFunction(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WeekGraphObserver(this));
    }

    void loadMonthGraphAsync() {
        Observable.just(true).subscribeOn(Schedulers.computation()).map(new YearGraphFunction(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new YearGraphObserver(this));
    }

    /** Reads one remote day (key = day millis) into record. */
    void fillEntry(DataSnapshot data, CalorieRecord record) {
        // A key that is not a number throws NumberFormatException.
        record.setDate(Long.parseLong(data.getKey()));
        record.setPedometer(longChild(data, "Pedometer"));
        record.setSwimming(longChild(data, "swimming"));
        record.setYoga(longChild(data, "yoga"));
        record.setSumCalories(longChild(data, "sumCalories"));
    }

    private static long longChild(DataSnapshot data, String key) {
        Object value = data.child(key).getValue();
        // A missing child reads as 0; values are parsed from their string form, so a stored 120
        // and "120" both give 120.
        return value == null ? 0 : Long.parseLong(String.valueOf(value));
    }

    private GraphBar bar(String label, long time, int calorie) {
        // Example with a 500 target and barScale 2: 250 calories is 50 percent, giving height
        // 100.5, and is flagged below target.
        return new GraphBar(label, time, percent(calorie) * barScale + .5, calorie >= targetCalories, calorie);
    }

    private double percent(int calorie) {
        // 100d forces floating division: 750 of 500 gives 150.0.
        return calorie * 100d / targetCalories;
    }

    /** 30 day bars, newest first; today is at index 6. */
    GraphAdapter createDayGraph() {
        List<GraphBar> bars = new ArrayList<>();
        Calendar day = DateUtils.getCalendar();
        day.add(Calendar.DATE, 6);
        // Thirty bars from today plus 6 down to today minus 23, newest first.
        for (int i = 0; i < 30; i++) {
            bars.add(bar(dayLabel(day.getTimeInMillis()), day.getTimeInMillis(), calorieStats.getCalorie(day.getTimeInMillis())));
            day.add(Calendar.DATE, -1);
        }
        return new GraphAdapter(getActivity(), bars, 6, 4, this);
    }

    /** 15 week bars of the average day; this week is at index 5. */
    GraphAdapter createWeekGraph() {
        List<GraphBar> bars = new ArrayList<>();
        Calendar week = weekStart();
        week.add(Calendar.WEEK_OF_YEAR, 5);
        for (int i = 0; i < 15; i++) {
            // Integer division of the week's sum: 3500 gives 500.
            bars.add(bar(weekLabel(week.getTimeInMillis()), week.getTimeInMillis(), calorieStats.getCalorieSum(week.getTimeInMillis(), Calendar.WEEK_OF_YEAR) / 7));
            week.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return new GraphAdapter(getActivity(), bars, 5, 4, this);
    }

    /** 15 month bars of the average day; this month is at index 5. */
    GraphAdapter createMonthGraph() {
        List<GraphBar> bars = new ArrayList<>();
        Calendar month = monthStart();
        month.add(Calendar.MONTH, 5);
        for (int i = 0; i < 15; i++) {
            // The sum is divided by that month's own length, so 3100 in a 31-day month gives 100.
            bars.add(bar(monthLabel(month.getTimeInMillis()), month.getTimeInMillis(), calorieStats.getCalorieSum(month.getTimeInMillis(), Calendar.MONTH) / month.getActualMaximum(Calendar.DAY_OF_MONTH)));
            month.add(Calendar.MONTH, -1);
        }
        return new GraphAdapter(getActivity(), bars, 5, 4, this);
    }

    /** Adds 30 older day bars; true when bars were added. */
    Boolean appendDays() {
        // Starts from the oldest bar's day and steps back before each add, so no day repeats.
        Calendar day = DateUtils.getStartOfDay(entries.get(entries.size() - 1).getDate());
        for (int i = 0; i < 30; i++) {
            day.add(Calendar.DATE, -1);
            entries.add(bar(dayLabel(day.getTimeInMillis()), day.getTimeInMillis(), calorieStats.getCalorie(day.getTimeInMillis())));
        }
        // Always true, since every call adds 30 bars.
        return true;
    }

    Boolean appendWeeks() {
        // Steps back one week at a time from the oldest bar, adding 5 bars.
        Calendar week = DateUtils.getStartOfDay(entries.get(entries.size() - 1).getDate());
        for (int i = 0; i < 5; i++) {
            week.add(Calendar.WEEK_OF_YEAR, -1);
            entries.add(bar(weekLabel(week.getTimeInMillis()), week.getTimeInMillis(), calorieStats.getCalorieSum(week.getTimeInMillis(), Calendar.WEEK_OF_YEAR) / 7));
        }
        return true;
    }

    Boolean appendMonths() {
        // Steps back one month at a time from the oldest bar's day, adding 5 bars.
        Calendar month = DateUtils.getStartOfDay(entries.get(entries.size() - 1).getDate());
        for (int i = 0; i < 5; i++) {
            month.add(Calendar.MONTH, -1);
            entries.add(bar(monthLabel(month.getTimeInMillis()), month.getTimeInMillis(), calorieStats.getCalorieSum(month.getTimeInMillis(), Calendar.MONTH) / month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return true;
    }

    /**
     * Rescales bars first..last so the tallest fits, and returns the target line's top margin
     * with the changed range: {margin, first, count}.
     */
    Integer[] calculateTargetLineRange(int first, int last) {
        int start = Math.max(0, first);
        // Clamps to entries, so NO_POSITION (-1) or a position past the end does not index out of
        // range.
        int end = Math.min(entries.size() - 1, last);
        // Starting at 100 keeps bars under target at the plain scale; only a bar over target
        // shrinks the rest.
        double max = 100;
        for (int i = start; i <= end; i++) {
            max = Math.max(max, percent(entries.get(i).getCalorie()));
        }
        for (int i = start; i <= end; i++) {
            entries.get(i).setHeight(percent(entries.get(i).getCalorie()) * 100 / max * barScale + .5);
        }
        // Example with barScale 2 and a tallest bar at 200 percent: that bar gets 200.5, a bar at
        // target 100.5, and the margin is 100, which puts the line at the target bar's top. A
        // first of -1 and last of 7 give start 0 and count 8.
        return new Integer[]{(int) ((max - 100) * 100 / max * barScale + .5), start, end - start + 1};
    }

    void updateMonthView(boolean isFirstLoad) {
        // Index 6 is today in the day list.
        GraphBar bar = selectedBar(isFirstLoad, 6);
        date.setText(new SimpleDateFormat("E, dd MMM", Locale.getDefault()).format(bar.getDate()));
        showCalories(bar.getCalorie(), R.string.daily_calorie);
    }

    void updateWeekView(boolean isFirstLoad) {
        GraphBar bar = selectedBar(isFirstLoad, 5);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(bar.getDate());
        // The header runs from the week's first day to six days later.
        end.add(Calendar.DATE, 6);
        SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.getDefault());
        date.setText(format.format(bar.getDate()) + " - " + format.format(end.getTime()));
        showCalories(bar.getCalorie(), R.string.avg_daily_calorie);
    }

    void updateYearView(boolean isFirstLoad) {
        GraphBar bar = selectedBar(isFirstLoad, 5);
        date.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(bar.getDate()));
        showCalories(bar.getCalorie(), R.string.avg_daily_calorie);
    }

    /** The current period's bar on first load, else the bar the snap helper centred. */
    private GraphBar selectedBar(boolean isFirstLoad, int currentIndex) {
        if (isFirstLoad) {
            return entries.get(currentIndex);
        }
        // Uses the bar the snap helper centred; that holder's number view also sizes
        // background_view.
        int position = graph.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
        GraphAdapter.ViewHolder holder = (GraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            background_view.getLayoutParams().height = holder.number.getHeight();
            background_view.getLayoutParams().width = holder.number.getWidth();
        }
        return entries.get(position);
    }

    private void showCalories(int calorie, int label) {
        // Zero or negative shows the no-data text and hides the label.
        if (calorie > 0) {
            String text = calorie + " / " + targetCalories;
            SpannableString span = new SpannableString(text);
            // Example: "750 / 500" with its first three characters, the calorie count, at double
            // size.
            span.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(calorie).length(), 0);
            total_calorie.setText(span);
            daily_calorie.setText(label);
            daily_calorie.setVisibility(View.VISIBLE);
        } else {
            total_calorie.setText(R.string.no_recorded_calorie_data);
            daily_calorie.setVisibility(View.GONE);
        }
    }

    static String dayLabel(long time) {
        // Example: the first day of month 3 gives 3/1, and other days two digits such as 07.
        String day = new SimpleDateFormat("dd", Locale.getDefault()).format(time);
        // The first of a month reads "M/d" so month changes stand out.
        return day.equals("01") ? new SimpleDateFormat("M/d", Locale.getDefault()).format(time) : day;
    }

    static String weekLabel(long time) {
        return new SimpleDateFormat("dd MMM", Locale.getDefault()).format(time);
    }

    static String monthLabel(long time) {
        return new SimpleDateFormat("MMM", Locale.getDefault()).format(time);
    }

    /** Centres the tapped bar (screen x) under the snap point. */
    @Override
    public void onPosition(int position) {
        // Posted so the scroll runs after the current layout and touch handling.
        graph.post(new GraphScrollRunnable(this, position));
    }

    /**
     * Re-reads the target and shows the selected mode (called when the tab is shown): days are
     * drawn from the local table, weeks and months are fetched again.
     */
    @Override
    public void dismiss() {
        // Null before the view is bound and after unbind clears the bound fields, so a call then
        // does nothing.
        if (target_number == null) {
            return;
        }
        // Lets scrolling load older bars again after this refresh.
        canLoadMore = true;
        targetCalories = goalSettings.getTarget() == 0 ? 500 : goalSettings.getTarget();
        target_number.setText(String.valueOf(targetCalories));
        if (graph_type.getSelectedItemPosition() == 0) {
            loadDayGraphAsync();
        } else {
            reload();
        }
    }

    private void reload() {
        int position = graph_type.getSelectedItemPosition();
        if (position == 0) {
            // Days are fetched again here, unlike dismiss, which draws days straight from the
            // local table.
            fetchDays(new ReloadAndDayGraphListener(this));
        } else if (position == 1) {
            fetchWeeks();
        } else {
            fetchMonths();
        }
    }

    /** Ignores selections that follow no touch, such as the one from setAdapter. */
    private class SpinnerListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
        boolean userTouched = false;

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (userTouched) {
                userTouched = false;
                canLoadMore = true;
                // Logs the chosen mode under the Activities name before fetching it.
                AnalyticsHelper.logSelectContent(userSession, analytics, "Activities", position == 0 ? "CALORIE_Days" : position == 1 ? "CALORIE_Weeks" : "CALORIE_Months");
                reload();
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            userTouched = true;
            // Returning false lets the spinner handle the touch and open as usual.
            return false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}

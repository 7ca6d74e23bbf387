/*
 * Drives a trends screen for one activity type: a horizontal, snapping bar graph of total duration
 * per day, week or month, with a details panel for the bar that settles at the snap point. Each
 * load starts with a single-value Firebase read over a key range under the user's uid, handed to a
 * listener object for that mode. The fetch and build methods make ActivityReport lists from the
 * local ActivityDatabase summaries on a computation thread, and an observer receives the finished
 * adapter on the main thread. A bar's weight is its duration as a percent of the static 30-minute
 * goal, times scale. When the graph scrolls near its oldest bar, onComplete either queries
 * Firebase for older data or adds five older bars locally, and when scrolling settles,
 * snapAndUpdate refreshes the details.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;
import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityListAdapter;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityReport;
import com.ixtevex.bloodforsure.health_activities.Model.ActivitySummary;
import com.ixtevex.bloodforsure.water_reminder.utility.IntCallback;
import com.ixtevex.bloodforsure.water_reminder.utility.VoidCallback;
import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements Dismissible, VoidCallback and IntCallback so the graph adapter and scroll listener
 * can call back into the fragment: dismiss reloads the current mode, onComplete extends the graph
 * toward older periods, and onResult scrolls the graph to a given position.
 */
public class ActivityTrends extends Fragment implements Dismissible, VoidCallback, IntCallback {
    /**
     * Static, so it stays false for every later fragment instance in the same process once the
     * first settled scroll has cleared it.
     */
    static boolean initialLoad = true;
    /**
     * Static list of graph rows, newest first: every add method appends older periods at its end.
     * The prepend methods notify the graph adapter of insertions at that end, so these are read as
     * the adapter's rows by index.
     */
    static List<ActivityReport> entries;
    static Boolean isSyncing = false;
    /**
     * 30 * 60 = 1800 seconds; toPercent divides by this, so 1800 seconds of activity is 100
     * percent, a full goal bar.
     */
    static long goalSeconds = 30 * 60;
    /**
     * Multiplies a percent into the weight stored on each report; every builder uses percent *
     * scale + 0.5, so bars from different loads stay comparable.
     */
    float scale;
    float baseline;
    /**
     * onComplete compares the oldest entry's timestamp with this: anything newer than it triggers
     * a Firebase read before more bars are added.
     */
    long lastLoaded = 0;
    /**
     * One-shot guard for the prepend methods. Each prepend clears it, and only dismiss or a
     * spinner selection sets it back, so repeated scroll events add one batch of five at most.
     */
    boolean canLoadOlder = true;
    /**
     * The scroll listener calls onComplete only while this is true; onComplete clears it when it
     * starts a Firebase read, which stops repeated reads during the same scroll.
     */
    boolean canLoadMore = true;
    /**
     * Cleared in onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.target_number)
    TextView target_number;
    @BindView(R.id.background_view)
    View background_view;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.graph_type)
    Spinner graph_type;
    @BindView(R.id.target_line)
    RelativeLayout target_Line;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @Inject
    UserPreferences userSession;
    @Inject
    ActivityDatabase activityRepository;
    @Inject
    DatabaseReference historyDatabase;
    @Inject
    FirebaseAnalytics analytics;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.footBallList)
    RecyclerView footBallList;
    @BindView(R.id.graph)
    RecyclerView graph;
    LinearLayoutManager layoutManager;
    ActivityGraphAdapter graphAdapter;
    SnapHelper snapHelper;

    /**
     * The activity's node under historyDatabase, chosen by the "activity" argument. Per-user data
     * sits under the uid child, keyed by millisecond timestamps written as decimal strings.
     */
    DatabaseReference activityDatabase;
    /**
     * Kept in a field so onDestroyView can remove the same listener instance it added.
     */
    ChildEventListener childEventListener;

    /**
     * Shows the month name alone for a timestamp in the current year, and the month name with the
     * year otherwise. Both use US month names.
     */
    static String formatMonthYear(long timestamp) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.US);
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return monthFormat.format(day.getTime());
        } else {
            return monthYearFormat.format(day.getTime());
        }
    }

    /**
     * Builds a label for the week that starts at the timestamp. When start and end fall in one
     * month, only the end carries the month, as in "3 - 9" followed by the month name. Otherwise
     * both ends carry their month.
     */
    static String formatWeekRange(long timestamp) {
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTimeInMillis(timestamp);
        Calendar weekEnd = Calendar.getInstance();
        weekEnd.setTimeInMillis(timestamp);
        // The end is moved a full week past the start before the millisecond adjustment below.
        weekEnd.add(Calendar.WEEK_OF_YEAR, 1);
        weekEnd.set(Calendar.MILLISECOND, -1); // end at 1 ms before next week start

        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("d MMMM", Locale.US);

        if (weekStart.get(Calendar.MONTH) == weekEnd.get(Calendar.MONTH)) {
            return dayFormat.format(weekStart.getTime()) + " - " + monthFormat.format(weekEnd.getTime());
        } else {
            return monthFormat.format(weekStart.getTime()) + " - " + monthFormat.format(weekEnd.getTime());
        }
    }

    /**
     * January bars carry the year, so a scrolling month graph shows where one year turns into the
     * next.
     */
    static String formatMonthShort(long timestamp) {
        SimpleDateFormat yearFormat = new SimpleDateFormat("MMM yyyy", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);

        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        if (day.get(Calendar.MONTH) == 0)
            return yearFormat.format(day.getTime());
        else return monthFormat.format(day.getTime());
    }

    /**
     * DAY_OF_WEEK_IN_MONTH is 1 for days 1 through 7 of a month, so only a week starting in those
     * days gets the month name; any other week gets a two-digit day.
     */
    static String formatDayMonth(long timestamp) {
        SimpleDateFormat monthFormat = new SimpleDateFormat("d MMM", Locale.US);
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        // The first week of a month also shows the month name
        if (day.get(Calendar.DAY_OF_WEEK_IN_MONTH) == 1)
            return monthFormat.format(day.getTime());
        else return dayFormat.format(day.getTime());
    }

    /**
     * Takes the value as seconds against goalSeconds. For example, 900 gives 50.0 and 2700 gives
     * 150.0; results above 100 mean the goal was passed.
     */
    private static double toPercent(long seconds) {
        double a = (double) seconds;
        double b = (double) goalSeconds;
        return a / b * 100.0;
    }

    /**
     * Splits seconds into parts: 3725 gives 1 hour, 2 minutes, 5 seconds. Zero hours selects the
     * minutes-and-seconds resource format, and anything else selects the hours format. The size
     * spans sit at fixed character offsets, so they enlarge the numbers only while the formatted
     * resource text puts two-character values exactly at those positions.
     */
    private SpannableString formatDuration(long durationSeconds) {
        long hours = durationSeconds / 3600;
        long minutes = (durationSeconds % 3600) / 60;
        long seconds = durationSeconds % 60;

        // Enlarge the numeric parts of the formatted duration
        if (hours == 0) {
            String s = String.format(getString(R.string.activity_save_result_time_format_min_sec), minutes, seconds);
            SpannableString spannableString = new SpannableString(s);
            int start = 0;
            int end = 2;

            spannableString.setSpan(
                    new RelativeSizeSpan(2f),
                    start,
                    end,
                    0
            );
            spannableString.setSpan(
                    new RelativeSizeSpan(2f),
                    8,
                    10,
                    0
            );
            return spannableString;
        } else {
            String s = String.format(getString(R.string.activity_save_result_time_format_min_sec_hr), hours, minutes, seconds);
            SpannableString spannableString = new SpannableString(s);
            int start = 0;
            int end = 2;

            spannableString.setSpan(
                    new RelativeSizeSpan(2f),
                    start,
                    end,
                    0
            );

            spannableString.setSpan(
                    new RelativeSizeSpan(2f),
                    6,
                    8,
                    0
            );

            spannableString.setSpan(
                    new RelativeSizeSpan(2f),
                    14,
                    16,
                    0
            );

            return spannableString;
        }
    }

    /**
     * Uses the device's default locale, unlike the other formatters here, which fix Locale.US.
     */
    private String formatDayOfWeek(long timeInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMM"); // Example: Mon, 09 Jun
        return sdf.format(cal.getTime());
    }

    /**
     * The first day of a month shows month and day numbers separated by a slash; any other day
     * shows its two-digit day. The test compares the formatted "dd" text with "01".
     */
    private String formatDayLabel(long timeInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);

        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.US);
        String day = sdfDay.format(cal.getTime());
        if (day.equals("01"))
            return new SimpleDateFormat("M/d", Locale.US).format(cal.getTime());
        else
            return sdfDay.format(cal.getTime());
    }

    /**
     * Requires a non-empty entries list: it starts one day before the oldest entry's timestamp and
     * appends 30 older days, read one at a time from the local repository. It always returns
     * false, and it leaves adapter notification to its caller.
     */
    final Boolean appendDailyEntries() {
        long lastDaytsamp = entries.get(entries.size() - 1).getTimestamp();

        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(lastDaytsamp);
        cal.add(Calendar.DATE, -1);

        for (int i = 0; i < 30; i++) {
            ActivitySummary data = activityRepository.getDaySummary(cal.getTimeInMillis());
            long durationMillis = data.getTotalDuration();
            // The duration goes to toPercent as seconds, and the report keeps the raw value, which
            // computeRange later reads back through getDurationMillis.
            entries.add(new ActivityReport(formatDayLabel(cal.getTimeInMillis()), cal.getTimeInMillis(), (toPercent(durationMillis) * scale) + 0.5, durationMillis, true, data));
            cal.add(Calendar.DATE, -1);
        }

        return false;
    }

    /**
     * Called when scrolling settles. Only the first call in the process (initialLoad is static)
     * rescales the visible bars on the main thread and starts the 500 ms task. Every call then
     * scrolls to the top and refreshes the details for the current mode.
     */
    private void snapAndUpdate() {
        if (initialLoad) {
            initialLoad = false;
            // Sends the first and last completely visible positions to computeRange, which needs
            // both to be valid positions. LineAnimationObserver then receives the target line
            // offset, the start index and the visible count on the main thread.
            Observable.just(new Integer[]{layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition()})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map(this::computeRange)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LineAnimationObserver(this));
            // The timer runs FlagResetTask once, 500 ms later, on the Timer's own background
            // thread.
            Timer timer = new Timer();
            TimerTask timerTask = new FlagResetTask(this);
            timer.schedule(timerTask, 500);
        }

        // Moves the outer scroll view back to its top offset so the details panel updates in view.
        scrollView.smoothScrollTo(0, scrollView.getTop());

        // Spinner index 0 is days, 1 is weeks, and anything else is months. Passing false makes
        // each update read the snapped bar rather than a fixed index.
        if(graph_type.getSelectedItemPosition() == 0){
            updateDayView(false);
        } else if(graph_type.getSelectedItemPosition() == 1){
            updateWeekView(false);
        } else {
            updateMonthView(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from activityDatabase, the same reference onCreateView added it to.
        // A different reference would leave it attached.
        activityDatabase.removeEventListener(childEventListener);
    }

    // Adds 5 days before the given timestamp
    void prependDays(long fromTimestamp) {
        // onComplete passes the oldest timestamp minus 1 ms, so the first new bar lands one day
        // before that. notifyItemRangeInserted(size - 5, 5) then marks the five appended rows:
        // with 36 entries, positions 36 through 40.
        if (canLoadOlder) {
            canLoadOlder = false;
            Calendar cal = DateUtils.getCalendar();
            cal.setTimeInMillis(fromTimestamp);
            cal.add(Calendar.DATE, -1); // Move one day before

            for (int i = 0; i < 5; i++) {
                ActivitySummary data = activityRepository.getDaySummary(cal.getTimeInMillis());
                long durationMillis = data.getTotalDuration();
                entries.add(new ActivityReport(formatDayLabel(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
                cal.add(Calendar.DATE, -1);
            }
            graph.getAdapter().notifyItemRangeInserted(entries.size() - 5, 5);
        }
    }

    // Adds 5 months before the given timestamp
    void prependMonths(long fromTimestamp) {
        // Same one-shot batch as prependDays, stepping back one calendar month at a time and
        // labelling with formatMonthShort.
        if (canLoadOlder) {
            canLoadOlder = false;
            Calendar cal = DateUtils.getCalendar();
            cal.setTimeInMillis(fromTimestamp);
            cal.add(Calendar.MONTH, -1); // Move one month before

            for (int i = 0; i < 5; i++) {
                ActivitySummary data = activityRepository.getPeriodSummary(cal.getTimeInMillis(), Calendar.MONTH);
                long durationMillis = data.getTotalDuration();
                entries.add(new ActivityReport(formatMonthShort(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
                cal.add(Calendar.MONTH, -1);
            }
            graph.getAdapter().notifyItemRangeInserted(entries.size() - 5, 5);
        }
    }

    // Adds 5 weeks before the given timestamp
    void prependWeeks(long fromTimestamp) {
        // Same one-shot batch as prependDays, stepping back one week at a time and labelling with
        // formatDayMonth.
        if (canLoadOlder) {
            canLoadOlder = false;
            Calendar cal = DateUtils.getCalendar();
            cal.setTimeInMillis(fromTimestamp);
            cal.add(Calendar.WEEK_OF_YEAR, -1); // Move one week before

            for (int i = 0; i < 5; i++) {
                ActivitySummary data = activityRepository.getPeriodSummary(cal.getTimeInMillis(), Calendar.WEEK_OF_YEAR);
                long durationMillis = data.getTotalDuration();
                entries.add(new ActivityReport(formatDayMonth(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
                cal.add(Calendar.WEEK_OF_YEAR, -1);
            }
            graph.getAdapter().notifyItemRangeInserted(entries.size() - 5, 5);
        }
    }

    /**
     * Every query below is read once: the listeners' removeEventListener calls on the parent
     * reference would not reach a listener added on the uid child.
     *
     * Query window runs from 30 days ago to 6 days ahead. Both bounds are passed as decimal
     * strings of millisecond timestamps.
     */
    public void loadDayData() {
        // The window spans 36 days, from 30 days back to 6 days ahead, the same span
        // buildDayAdapter fills with 36 bars. orderByKey compares keys as strings, so the bounds
        // order numerically only while every timestamp key has the same number of digits.
        Calendar cal = DateUtils.getCalendar();
        cal.add(Calendar.DATE, 6);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, -30); // Move to one month ago
        System.out.println(today.getTimeInMillis());
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(today.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new InitialActivityListener(this));
    }

    /**
     * Same window as loadDayData, but it shows the progress bar and hands the result to
     * DayActivityListener, which is the path a spinner switch to days takes.
     */
    public void reloadDays() {
        progress.setVisibility(View.VISIBLE);
        Calendar cal = DateUtils.getCalendar();
        cal.add(Calendar.DATE, 6);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, -30); // Move to one month ago
        System.out.println(today.getTimeInMillis());
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(today.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new DayActivityListener(this));
    }

    public void reloadMonths() {
        progress.setVisibility(View.VISIBLE);
        Calendar cal = DateUtils.getCalendar();
        // Subtracting DAY_OF_MONTH - 1 days moves to the first of the month: day 20 goes back 19
        // days to day 1. Adding 4 months then gives the newest bar that buildMonthAdapter creates.
        cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_MONTH) - 1));
        cal.add(Calendar.MONTH, 4);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(cal.getTimeInMillis());
        // The start is 15 months before the end, matching the 15 monthly bars that
        // buildMonthAdapter produces.
        today.add(Calendar.MONTH, -15);
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(today.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new MonthActivityListener(this));
    }

    public void reloadWeeks() {
        progress.setVisibility(View.VISIBLE);
        Calendar cal = DateUtils.getCalendar();
        // DAY_OF_WEEK counts from Sunday as 1, so a Wednesday (4) goes back 3 days to Sunday.
        // Adding 5 weeks then matches the newest bar of buildWeekAdapter.
        cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) - 1));
        cal.add(Calendar.WEEK_OF_YEAR, 5);
        Calendar fifteenWeeksAgo = Calendar.getInstance();
        fifteenWeeksAgo.setTimeInMillis(cal.getTimeInMillis());
        // Adding WEEK_OF_MONTH moves 7 days per unit, the same as WEEK_OF_YEAR, so the start is 15
        // weeks before the end.
        fifteenWeeksAgo.add(Calendar.WEEK_OF_MONTH, -15);
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(fifteenWeeksAgo.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new WeekActivityListener(this));
    }

    /**
     * Runs on a computation thread through fetchDays and reads the repository synchronously for
     * each bar. Starting 6 days ahead and stepping back 36 times covers day +6 down to day -29,
     * newest first.
     */
    ActivityGraphAdapter buildDayAdapter() {
        ArrayList<ActivityReport> reports = new ArrayList<>();
        Calendar cal = DateUtils.getCalendar();
        cal.add(Calendar.DATE, 6);

        for (int i = 0; i < 36; i++) {
            ActivitySummary data = activityRepository.getDaySummary(cal.getTimeInMillis());
            long durationMillis = data.getTotalDuration();
            reports.add(new ActivityReport(formatDayLabel(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
            cal.add(Calendar.DATE, -1);
        }

        FragmentActivity activity = getActivity();
        return new ActivityGraphAdapter(activity, reports, 6, 4, this);
    }

    public void fetchDays() {
        // Builds the adapter off the main thread, then delivers it to DayGraphAdapterObserver on
        // the main thread, where views may be touched.
        Observable
                .just(true)
                .subscribeOn(Schedulers.computation())
                .map(ignored -> buildDayAdapter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DayGraphAdapterObserver(this));
    }

    public void fetchMonths() {
        Observable
                .just(true)
                .subscribeOn(Schedulers.computation())
                .map(ignored -> buildMonthAdapter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthGraphAdapterObserver(this));
    }

    /**
     * Fifteen bars: starts at the first of the month 4 months ahead and steps back to 10 months
     * before the current month.
     */
    ActivityGraphAdapter buildMonthAdapter() {
        ArrayList<ActivityReport> reports = new ArrayList<>();
        Calendar cal = DateUtils.getCalendar();
        cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_MONTH) - 1));
        cal.add(Calendar.MONTH, 4);

        for (int i = 0; i < 15; i++) {
            ActivitySummary data = activityRepository.getPeriodSummary(cal.getTimeInMillis(), Calendar.MONTH);
            long durationMillis = data.getTotalDuration();
            reports.add(new ActivityReport(formatMonthShort(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
            cal.add(Calendar.MONTH, -1);
        }


        FragmentActivity activity = getActivity();
        return new ActivityGraphAdapter(activity, reports, 4, 4, this);
    }

    public void fetchWeeks() {
        Observable
                .just(true)
                .subscribeOn(Schedulers.computation())
                .map(ignored -> buildWeekAdapter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekGraphAdapterObserver(this));
    }

    /**
     * Fifteen bars: starts at the week start 5 weeks ahead and steps back to 9 weeks before the
     * current week.
     */
    ActivityGraphAdapter buildWeekAdapter() {
        ArrayList<ActivityReport> reports = new ArrayList<>();
        Calendar cal = DateUtils.getCalendar();
        cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) - 1));
        cal.add(Calendar.WEEK_OF_YEAR, 5);

        for (int i = 0; i < 15; i++) {
            ActivitySummary data = activityRepository.getPeriodSummary(cal.getTimeInMillis(), Calendar.WEEK_OF_YEAR);
            long durationMillis = data.getTotalDuration();
            reports.add(new ActivityReport(formatDayMonth(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
            cal.add(Calendar.WEEK_OF_YEAR, -1);
        }


        FragmentActivity activity = getActivity();
        return new ActivityGraphAdapter(activity, reports, 5, 4, this);
    }

    public void listenForUpdates() {
        // Reads once, and only the first child under the user's node, because of limitToFirst(1);
        // LongValueListener receives the result.
        activityDatabase.child(userSession.getFirebaseUid()).limitToFirst(1).addListenerForSingleValueEvent(new LongValueListener(this));
    }

    /**
     * Same as appendDailyEntries, but it adds 10 older months. It needs a non-empty entries list
     * and always returns false.
     */
    Boolean appendMonthlyEntries() {
        long lastDaytsamp = entries.get(entries.size() - 1).getTimestamp();

        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(lastDaytsamp);
        cal.add(Calendar.MONTH, -1);

        for (int i = 0; i < 10; i++) {
            ActivitySummary data = activityRepository.getPeriodSummary(cal.getTimeInMillis(), Calendar.MONTH);
            long durationMillis = data.getTotalDuration();
            entries.add(new ActivityReport(formatMonthShort(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
            cal.add(Calendar.MONTH, -1);
        }

        return false;
    }

    /**
     * Same as appendDailyEntries, but it adds 10 older weeks. It needs a non-empty entries list
     * and always returns false.
     */
    Boolean appendWeeklyEntries() {
        long lastDaytsamp = entries.get(entries.size() - 1).getTimestamp();

        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(lastDaytsamp);
        cal.add(Calendar.WEEK_OF_YEAR, -1);

        for (int i = 0; i < 10; i++) {
            ActivitySummary data = activityRepository.getPeriodSummary(cal.getTimeInMillis(), Calendar.WEEK_OF_YEAR);
            long durationMillis = data.getTotalDuration();
            entries.add(new ActivityReport(formatDayMonth(cal.getTimeInMillis()), cal.getTimeInMillis(), toPercent(durationMillis) * scale + 0.5, durationMillis, true, data));
            cal.add(Calendar.WEEK_OF_YEAR, -1);
        }

        return false;
    }

    /**
     * With user true, it shows the fixed entry at index 4. Otherwise it shows the bar the snap
     * helper has centred, which needs a snapped child and its laid-out view holder to exist.
     */
    void updateDayView(boolean user) {
        long focusedWeight;
        ActivitySummary summary;

        if (user) {
            int targetIndex = 4;
            focusedWeight = entries.get(targetIndex).getTimestamp();
            summary = entries.get(targetIndex).getSummary();
        } else {
            View centerView = snapHelper.findSnapView(layoutManager);
            int position = graph.getChildAdapterPosition(centerView);
            focusedWeight = entries.get(position).getTimestamp();
            summary = entries.get(position).getSummary();

            // Align background view with selected item
            ActivityGraphAdapter.ViewHolder vh = (ActivityGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            // Sizes the highlight behind the selected bar to that bar's number view. This happens
            // only on the snap path, so a user-triggered update keeps the previous size.
            background_view.getLayoutParams().height = vh.number.getHeight();
            background_view.getLayoutParams().width = vh.number.getWidth();
        }

        // Show the selected day
        date.setText(formatDayOfWeek(focusedWeight));

        // An empty period hides the session list and shows the no-sessions message, filled with
        // the "activity" argument. One or more sessions show the enlarged duration and the session
        // and calorie line.
        if (summary.getEntryCount() == 0) {
            text.setVisibility(View.GONE);
            footBallList.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);
            value.setText(getString(R.string.no_recorded_activity_sessions, getArguments().getString("activity")));
        } else if (summary.getEntryCount() >= 1) {
            long durationMillis = summary.getTotalDuration();
            value.setText(formatDuration(durationMillis));
            text.setText(getString(R.string.session_yoga_calorie, summary.getEntryCount(), summary.getTotalCalorie()));

            text.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
            footBallList.setVisibility(View.VISIBLE);
        }

        // Built even for an empty period, and posted to footBallList so the adapter swap runs on a
        // later pass of the view's message queue.
        ActivityListAdapter adapter = new ActivityListAdapter(summary.getEntries(), getArguments().getString("activity"));
        footBallList.post(new ListAdapterUpdateRunnable(this, adapter));
    }

    /**
     * Reads the 10 months ending at fromTimestamp, the same count appendMonthlyEntries adds, and
     * hands the result to ActivityDataListener.
     */
    public void loadMonthsBefore(long fromTimestamp) {
        progress.setVisibility(View.VISIBLE);
        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(fromTimestamp);
        Calendar tenMonthsAgo = Calendar.getInstance();
        tenMonthsAgo.setTimeInMillis(fromTimestamp);
        tenMonthsAgo.add(Calendar.MONTH, -10);
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(tenMonthsAgo.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new ActivityDataListener(this));
    }

    /**
     * Despite its name, tenMonthsAgo here is 10 weeks before fromTimestamp, matching the 10 weeks
     * that appendWeeklyEntries adds.
     */
    public void loadWeeksBefore(long fromTimestamp) {
        progress.setVisibility(View.VISIBLE);
        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(fromTimestamp);
        Calendar tenMonthsAgo = Calendar.getInstance();
        tenMonthsAgo.setTimeInMillis(fromTimestamp);
        tenMonthsAgo.add(Calendar.WEEK_OF_YEAR, -10);
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(tenMonthsAgo.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new RefreshValueListener(this));
    }

    // Rescales the visible bars so that the tallest one fits; returns the target line offset,
    // the first visible index and the number of visible entries
    Integer[] computeRange(Integer[] range) {
        int start = range[0];
        int end = range[1];
        // An end below start, or an index past the list, throws here, and an empty window would
        // make Collections.max throw.
        List<ActivityReport> visibleEntries = entries.subList(start, end + 1);

        List<Long> weights = new ArrayList<>();
        for (int i = 0; i < visibleEntries.size(); i++) {
            weights.add(visibleEntries.get(i).getDurationMillis());
        }

        double max = toPercent(Collections.max(weights));

        // Example: visible durations 900 and 3600 seconds give a max of 200 percent, so the ratio
        // is (200 - 100) * 100 / 200 = 50. Each visible bar then shrinks by half: 3600 becomes 100
        // and 900 becomes 25. The ratio is used only when the max exceeds 100.
        double overflowRatio = (max - 100.0) * 100 / max;

        if (max > 100.0) {
            for (int i = start; i < end + 1; i++) {
                long duration = entries.get(i).getDurationMillis();
                double percent = toPercent(duration);
                double percentAdjusted = percent - (percent * overflowRatio / 100.0);
                entries.get(i).setWeight(percentAdjusted * scale + 0.5);
            }
            // With the example ratio of 50, the goal's 100 percent shrinks to 50, so the offset is
            // 100 - 50 = 50, returned as (int)(50 * scale + 0.5), which rounds to the nearest
            // integer.
            double duration2 = 100.0 - (toPercent(goalSeconds) - (overflowRatio * toPercent(goalSeconds) / 100.0));
            return new Integer[]{(int) (duration2 * scale + 0.5), start, visibleEntries.size()};
        } else {
            // When no visible bar exceeds the goal, weights are reset to their unscaled values,
            // which undoes an earlier shrink, and the offset is 0.
            for (int i = start; i < end + 1; i++) {
                double duration = toPercent(entries.get(i).getDurationMillis());
                entries.get(i).setWeight(duration * scale + 0.5);
            }
        }

        return new Integer[]{0, start, visibleEntries.size()};
    }

    /**
     * Same flow as updateDayView, with fixed index 3 when user is true and a week-range label.
     */
    void updateWeekView(boolean user) {
        long weightTimestamp;
        ActivitySummary summary;

        if (user) {
            int targetIndex = 3;
            weightTimestamp = entries.get(targetIndex).getTimestamp();
            summary = entries.get(targetIndex).getSummary();
        } else {
            View centerView = snapHelper.findSnapView(layoutManager);
            int position = graph.getChildAdapterPosition(centerView);

            weightTimestamp = entries.get(position).getTimestamp();
            summary = entries.get(position).getSummary();
            ActivityGraphAdapter.ViewHolder vh = (ActivityGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = vh.number.getHeight();
            background_view.getLayoutParams().width = vh.number.getWidth();
        }

        // Format and set week range
        String weekRange = formatWeekRange(weightTimestamp);
        date.setText(weekRange);

        if (summary.getEntryCount() == 0) {
            text.setVisibility(View.GONE);
            footBallList.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);

            value.setText(getString(R.string.no_recorded_activity_sessions, getArguments().getString("activity")));
        } else if (summary.getEntryCount() >= 1) {
            long totalDuration = summary.getTotalDuration();
            value.setText(formatDuration(totalDuration));
            text.setText(getString(R.string.session_yoga_calorie, summary.getEntryCount(), summary.getTotalCalorie()));

            text.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
            footBallList.setVisibility(View.VISIBLE);
        }

        ActivityListAdapter adapter = new ActivityListAdapter(summary.getEntries(), getArguments().getString("activity"));
        // Posted so the list adapter is set after the current layout work, as in the day view.
        footBallList.post(new ListAdapterSetRunnable(this, adapter));
    }

    /**
     * Resets only canLoadOlder, not canLoadMore. Days rebuild locally through fetchDays, while
     * weeks and months go through a Firebase reload first.
     */
    @Override
    public void dismiss() {
        canLoadOlder = true;
        scrollView.smoothScrollTo(0, scrollView.getTop());

        if(graph_type.getSelectedItemPosition() == 0){
            fetchDays();
        } else if(graph_type.getSelectedItemPosition() == 1){
            reloadWeeks();
        } else  {
            reloadMonths();
        }
    }

    /**
     * Same flow as updateDayView, with fixed index 5 when user is true and a month label that adds
     * the year outside the current year.
     */
    void updateMonthView(boolean user) {
        ActivitySummary summary;

        long monthTimestamp;

        if (user) {
            int targetIndex = 5;
            summary = entries.get(targetIndex).getSummary();
            monthTimestamp = entries.get(targetIndex).getTimestamp();
        } else {
            View centerView = snapHelper.findSnapView(layoutManager);
            int position = graph.getChildAdapterPosition(centerView);

            summary = entries.get(position).getSummary();
            monthTimestamp = entries.get(position).getTimestamp();
            ActivityGraphAdapter.ViewHolder vh = (ActivityGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = vh.number.getHeight();
            background_view.getLayoutParams().width = vh.number.getWidth();
        }

        // Format and set month name (and year if needed)
        String monthYear = formatMonthYear(monthTimestamp);
        date.setText(monthYear);

        if (summary.getEntryCount() == 0) {
            text.setVisibility(View.GONE);
            footBallList.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);

            value.setText(getString(R.string.no_recorded_activity_sessions, getArguments().getString("activity")));
        } else if (summary.getEntryCount() >= 1) {
            long totalDuration = summary.getTotalDuration();
            value.setText(formatDuration(totalDuration));
            text.setText(getString(R.string.session_yoga_calorie, summary.getEntryCount(), summary.getTotalCalorie()));

            text.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
            footBallList.setVisibility(View.VISIBLE);
        }

        ActivityListAdapter adapter = new ActivityListAdapter(summary.getEntries(), getArguments().getString("activity"));
        footBallList.post(new ListAdapterAssignRunnable(this, adapter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_trends, container, false);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        ButterKnife.bind(this, view);
        // The "activity" argument must be present; every query and every details label depends on
        // it.
        activityDatabase = historyDatabase.child(getArguments().getString("activity"));

        // The target label is set from one fixed string resource, whatever the activity is.
        target_number.setText(R.string.target_swimming);

        // reverseLayout true puts position 0, the newest bar, at the right end, so scrolling right
        // to left reaches older periods at the list's end.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);

        graph.setLayoutManager(layoutManager);

        CustomScrollListener customScrollListener = new CustomScrollListener(this);
        graph.addOnScrollListener(customScrollListener);

        snapHelper = new LinearSnapHelper();
        // The snap helper gives updateDay/Week/MonthView the centred bar through findSnapView.
        snapHelper.attachToRecyclerView(graph);

        // Spinner Drop down elements
        SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener();
        String[] spinnerItems = {getString(R.string.spinner_type_days),
                getString(R.string.spinner_type_week),
                getString(R.string.spinner_type_month)};

        // Creating adapter for graph_type spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),  R.layout.weight_spinner_text_view, spinnerItems);

        // attaching data adapter to graph_type spinner
        graph_type.setOnTouchListener(spinnerInteractionListener);
        graph_type.setOnItemSelectedListener(spinnerInteractionListener);
        graph_type.setAdapter(dataAdapter);

        // Vertical list of the selected period's sessions
        LinearLayoutManager verticalLM = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        footBallList.setLayoutManager(verticalLM);
        // Turning off nested scrolling lets the outer ScrollView, not this list, handle vertical
        // scrolling of the sessions.
        footBallList.setNestedScrollingEnabled(false);

        // Starts the first day-mode read, which matches the spinner's default selection of index
        // 0.
        loadDayData();
        listenForUpdates();

        // Attached to the activity node itself, not the uid child, and detached in onDestroyView.
        childEventListener = new NoopChildEventListener(this);
        activityDatabase.addChildEventListener(childEventListener);

        return view;
    }

    /**
     * Reads the 30 days ending at fromTimestamp and hands them to ActivityValueListener; the count
     * matches appendDailyEntries.
     */
    public void loadDaysBefore(long fromTimestamp) {
        progress.setVisibility(View.VISIBLE);
        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(fromTimestamp);
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.setTimeInMillis(fromTimestamp);
        monthAgo.add(Calendar.DATE, -30);
        activityDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(monthAgo.getTimeInMillis())).endAt(String.valueOf(cal.getTimeInMillis())).addListenerForSingleValueEvent(
                new ActivityValueListener(this));
    }

    @Override
    public void onComplete() {
        // The oldest bar being newer than lastLoaded means Firebase may hold older data, so a read
        // is made first. The minus 1 ms keeps the oldest bar's own key out of the inclusive endAt
        // bound.
        if (entries.get(entries.size() - 1).getTimestamp() > lastLoaded) {
            canLoadMore = false;
            if (graph_type.getSelectedItemPosition() == 0) {
                loadDaysBefore(entries.get(entries.size() - 1).getTimestamp() - 1);
            }else if (graph_type.getSelectedItemPosition() == 1) {
                loadWeeksBefore(entries.get(entries.size() - 1).getTimestamp() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                loadMonthsBefore(entries.get(entries.size() - 1).getTimestamp() - 1);
            }
        } else {
            // Otherwise five older periods are added from the local repository alone; a spinner
            // index outside 0 to 2 does nothing.
            Log.i("ENd", "..........Add 5 data...............");
            if (graph_type.getSelectedItemPosition() == 0) {
                prependDays(entries.get(entries.size() - 1).getTimestamp() - 1);
            }else if (graph_type.getSelectedItemPosition() == 1) {
                prependWeeks(entries.get(entries.size() - 1).getTimestamp() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                prependMonths(entries.get(entries.size() - 1).getTimestamp() - 1);
            }
        }
    }

    @Override
    public void onResult(int result) {
        // Posted so the scroll runs after any pending layout of the graph.
        graph.post(new ScrollToPositionRunnable(this, result));
    }

    private class CustomScrollListener extends RecyclerView.OnScrollListener {
        /**
         * firstVisible holds the last visible position and lastVisible holds the item count, as
         * the names stand.
         */
        int firstVisible, lastVisible, threshold = 5;
        VoidCallback callback;

        CustomScrollListener(VoidCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int x, int y) {
            super.onScrolled(recyclerView, x, y);
            firstVisible = layoutManager.findLastVisibleItemPosition();
            lastVisible = layoutManager.getItemCount();
            // Triggers when fewer than 5 items lie past the last visible one: with 36 items and
            // position 32 visible, 36 < 37 fires. This runs on every scroll step, so canLoadMore
            // and canLoadOlder keep it from loading twice.
            if (lastVisible < (firstVisible + threshold) && canLoadMore) {
                callback.onComplete();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Reaching idle, including after the snap helper's settle animation, refreshes the
            // details for the centred bar.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapAndUpdate();
            }
        }
    }

    /**
     * Tells a user's spinner choice apart from a programmatic one: only a selection that follows a
     * touch reloads the graph.
     */
    public class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

        boolean userTouched = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            userTouched = true;
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (userTouched) {
                // The flag is cleared at once, so the next programmatic selection is ignored
                // again. Each branch re-enables canLoadOlder before reloading its mode.
                userTouched = false;
                scrollView.smoothScrollTo(0, scrollView.getTop());
                if(graph_type.getSelectedItemPosition() == 0){
                    canLoadOlder = true;
                    reloadDays();
                } else if(graph_type.getSelectedItemPosition() == 1){
                    canLoadOlder = true;
                    reloadWeeks();
                } else  {
                    canLoadOlder = true;
                    reloadMonths();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}

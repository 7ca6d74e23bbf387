/*
 * Shows the user's water intake as a horizontally scrolling bar graph. A spinner picks day, week
 * or month buckets, and a summary shows the bar that snaps to the centre. Bars come from the local
 * water database: the create methods build a full adapter's worth, while the add and extend
 * methods append older buckets to the items list. The refresh methods pass adapter building to
 * supplier and observer objects across an RxJava computation thread. Firebase value listeners are
 * opened for matching time windows and tracked so they can be detached when the view goes away.
 * Scrolling near the oldest bar calls onComplete, each idle scroll refreshes the header for the
 * snapped bar, and the static dailyTarget is the divisor behind every bar height.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGraphAdapter;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterSummary;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.water_reminder.utility.IntCallback;
import com.ixtevex.bloodforsure.water_reminder.utility.VoidCallback;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

public class WaterTrends extends Fragment implements Dismissible, VoidCallback, IntCallback {

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.target_number)
    TextView target_number;
    @BindView(R.id.graph_summaries)
    RecyclerView graph;
    @BindView(R.id.target_line)
    RelativeLayout target_line;
    @BindView(R.id.graph_type)
    Spinner graph_type;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.milli_ltr)
    TextView milli_ltr;
    @BindView(R.id.background_view)
    View background_view;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Cleared in onDestroy; clear disposes what was added but, unlike dispose, leaves the
     * composite usable for later additions.
     */
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Multiplier that turns a percent of the daily target into a bar ratio; every ratio built
     * below is percent times scale plus 0.5.
     */
    float scale;
    WaterGraphAdapter adapter;
    LinearLayoutManager layoutManager;
    WaterPreferences prefs;
    WaterDatabaseHelper database;
    FirebaseAnalytics analytics;
    /**
     * The add and extend methods append to this list in falling time order, so its last entry is
     * the oldest bucket, the point onComplete loads past; the update methods and normalizeRange
     * read it by adapter position.
     */
    List<WaterSummary> items;
    SnapHelper snapHelper;
    UserPreferences userPrefs;
    DatabaseReference dbRef;
    /**
     * Every lasting listener added while the view lives, with its query, so onDestroyView can
     * remove them all.
     */
    private final Map<ValueEventListener, Query> liveListeners = new HashMap<>();
    float extraRatio;
    /**
     * Lets the add methods append only one batch; they clear it on entry, and only dismiss or a
     * touch-driven spinner selection sets it again.
     */
    private boolean canExtend = true;
    /**
     * Gates the scroll listener's calls to onComplete; onComplete clears it before opening a
     * Firebase chunk listener, so repeated scroll events cannot open several.
     */
    boolean canLoadMore = true;
    /**
     * Time in milliseconds compared with the oldest bucket in onComplete; at its starting 0, any
     * bucket time after the epoch takes the Firebase chunk branch.
     */
    long cutoff = 0;
    /**
     * Static, so it is shared by every instance and reachable from the static helpers; set from
     * preferences, with 8 in place of a stored 0.
     */
    static int dailyTarget;
    /**
     * Static gate: only the first idle scroll, counted across all instances, runs the
     * visible-range mapping and schedules the timer task.
     */
    static boolean firstLoad = true;
    static boolean calendarReady;

    /**
     * Disposes every subscription added to the composite once the fragment itself is destroyed,
     * after the superclass has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * A Firebase value listener keeps firing until removed, so each one is removed from the exact
     * query it was added to. The map is then emptied so a recreated view starts with no stale
     * entries.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Map.Entry<ValueEventListener, Query> live : liveListeners.entrySet()) {
            live.getValue().removeEventListener(live.getKey());
        }
        liveListeners.clear();
    }

    private void listen(Query query, ValueEventListener listener) {
        // addValueEventListener hands back the listener it was given, so it can serve as the key;
        // the query is kept as the value because removal must go through that same query.
        liveListeners.put(query.addValueEventListener(listener), query);
    }

    /**
     * Called by the scroll listener when the oldest bars come near view. Every branch starts 1 ms
     * before the oldest bucket's time, so a query bounded there by endAt leaves that bucket's own
     * key out.
     */
    @Override
    public void onComplete() {
        // When the oldest bucket is later than cutoff, canLoadMore is cleared before a chunk
        // listener opens; otherwise five local buckets are appended for the current mode.
        if (items.get(items.size() - 1).getTimestamp() > cutoff) {
            canLoadMore = false;
            // Spinner positions follow the array built in onCreateView: 0 is days, 1 is weeks, 2
            // is months; any other position does nothing here.
            if (graph_type.getSelectedItemPosition() == 0) {
                loadDayChunk(items.get(items.size() - 1).getTimestamp() - 1);
            } else if (graph_type.getSelectedItemPosition() == 1) {
                loadWeekChunk(items.get(items.size() - 1).getTimestamp() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                loadMonthChunk(items.get(items.size() - 1).getTimestamp() - 1);
            }
        } else {
            Log.i("ENd", "..........Add 5 data...............");
            if (graph_type.getSelectedItemPosition() == 0) {
                addDayItems(items.get(items.size() - 1).getTimestamp() - 1);
            } else if (graph_type.getSelectedItemPosition() == 1) {
                addWeekItems(items.get(items.size() - 1).getTimestamp() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                addMonthItems(items.get(items.size() - 1).getTimestamp() - 1);
            }
        }

    }

    @Override
    public void onResult(int input) {
        // post queues the scroll on the graph's message queue, so it runs on the main thread after
        // layout work already queued; the int result goes to the runnable unchanged.
        graph.post(new ScrollGraphRunnable(this, input));
    }

    /**
     * Asks its callback for more data when the oldest loaded bars come within threshold items of
     * view, and refreshes the centre summary once scrolling stops.
     */
    private class CustomScrollListener extends RecyclerView.OnScrollListener {
        private int threshold = 5, firstVisible, lastVisible;
        private VoidCallback callback;

        CustomScrollListener(VoidCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Despite its name, firstVisible holds the total item count. For example, with 30
            // items and position 25 the last visible, 30 <= 25 + 5 holds and onComplete fires;
            // with position 24 last visible it does not.
            firstVisible = layoutManager.getItemCount();
            lastVisible = layoutManager.findLastVisibleItemPosition();
            if (firstVisible <= lastVisible + threshold && canLoadMore) {
                callback.onComplete();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // the snap helper has settled on an item
                try {
                    // An out-of-range index while reading the snapped bar is printed, and that
                    // idle event is dropped, leaving the header as it was.
                    onIdleScroll();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.water_activity_trends, container, false);
        ButterKnife.bind(this, v);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        prefs = new WaterPreferences(getActivity());
        // A stored target of 0 becomes 8, so percentOfTarget never divides by zero once the view
        // exists.
        dailyTarget = prefs.getDailyTarget() == 0 ? 8 : prefs.getDailyTarget();
        target_number.setText(String.valueOf(dailyTarget));
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A reversed horizontal layout places adapter position 0 at the end the layout starts
        // from, the right edge in left-to-right text. The newest bucket therefore sits there, and
        // older ones are reached by scrolling toward the other side.
        layoutManager.setReverseLayout(true);
        graph.setLayoutManager(layoutManager);
        // Item changes do not resize the RecyclerView itself, so it can skip remeasuring its own
        // bounds when bars change.
        graph.setHasFixedSize(true);
        snapHelper = new LinearSnapHelper();
        // The snap helper settles a bar in the centre when scrolling stops; findSnapView in the
        // update methods reads that same bar.
        snapHelper.attachToRecyclerView(graph);
        graph.addOnScrollListener(new CustomScrollListener(WaterTrends.this));


        String[] adapterArray = {getString(R.string.spinner_type_days),getString(R.string.spinner_type_week), getString(R.string.spinner_type_month)};
        ArrayAdapter<String> activityAdapter = new ArrayAdapter<String>(getActivity(),R.layout.weight_spinner_text_view, adapterArray);
        SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener();
        // The listener sees the selection the spinner reports after its adapter is set. touched is
        // still false at that point, so that report does not start a second load on top of
        // loadInitialDays.
        graph_type.setOnItemSelectedListener(spinnerInteractionListener);
        graph_type.setOnTouchListener(spinnerInteractionListener);
        graph_type.setAdapter(activityAdapter);

        // Both loads build queries from dbRef and the user's Firebase uid, so they must run after
        // injection.
        loadInitialDays();
        loadLastUpdate();

        return v;
    }


    /* ===============loading and setting up data=============== */
    public void loadLastUpdate() {
        // Opens a lasting listener on just the first child under the user's node; it stays
        // attached until onDestroyView removes it.
        listen(dbRef.child(userPrefs.getFirebaseUid()).limitToFirst(1), new LastUpdateListener(this));
    }

    public void refreshShortRangeGraph() {
        // The value 1 only starts the chain. map runs the supplier on a computation thread, and
        // observeOn delivers its result to the observer on the main thread, where views may be
        // changed.
        io.reactivex.Observable.just(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new ShortRangeAdapterSupplier(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShortRangeGraphObserver(this));
    }

    public void refreshLongRangeGraph() {
        // Same chain as refreshShortRangeGraph, with the long-range supplier and observer.
        io.reactivex.Observable.just(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new LongRangeAdapterSupplier(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LongRangeGraphObserver(this));
    }

    public void refreshMidRangeGraph() {
        // Same chain as refreshShortRangeGraph, with the mid-range supplier and observer.
        io.reactivex.Observable.just(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new MidRangeAdapterSupplier(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MidRangeGraphObserver(this));
    }

    public void loadInitialDays() {
        //loads days
        Calendar date;

        // The upper bound is six days past the DateUtils calendar. The lower bound uses
        // Calendar.getInstance, so it is 30 days before the current instant and keeps the current
        // time of day.
        date = DateUtils.getCalendar();
        date.add(Calendar.DATE, 6);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, -30);
        System.out.println(endDate.getTimeInMillis());
        // The bounds are strings. Firebase orders keys that are not 32-bit integers by text, which
        // matches numeric order only while keys and bounds have the same number of digits. No
        // progress bar is shown here, unlike loadDays.
        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(date.getTimeInMillis())), new WaterTrendsReloadListener(WaterTrends.this));
    }

    public void loadDays() {
        //loads days
        progressBar.setVisibility(View.VISIBLE);
        Calendar date;
        // Same window as loadInitialDays, but the progress bar is shown first and
        // WaterTrendsMonthListener handles the result.
        date = DateUtils.getCalendar();
        date.add(Calendar.DATE, 6);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, -30);
        System.out.println(endDate.getTimeInMillis());
        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(date.getTimeInMillis())), new WaterTrendsMonthListener(WaterTrends.this));
    }

    public void loadMonths() {
        //loads months
        progressBar.setVisibility(View.VISIBLE);
        Calendar date;
        date = DateUtils.getCalendar();
        // Going back DAY_OF_MONTH - 1 days lands on day 1; for example, day 20 goes back 19 days.
        // Four months are then added, and endDate is 15 months before that point, so the window
        // spans 15 months.
        date.add(Calendar.DATE, -(date.get(Calendar.DAY_OF_MONTH) - 1));
        date.add(Calendar.MONTH, 4);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(date.getTimeInMillis());
        endDate.add(Calendar.MONTH, -15);
        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(date.getTimeInMillis())), new WaterTrendsYearListener(WaterTrends.this));
    }

    public void loadWeeks() {
        //loads weeks
        progressBar.setVisibility(View.VISIBLE);
        Calendar date;
        date = DateUtils.getCalendar();
        // Calendar numbers Sunday as 1, so going back DAY_OF_WEEK - 1 days lands on Sunday; a
        // Wednesday, numbered 4, goes back 3 days. The upper bound is five weeks past that Sunday.
        date.add(Calendar.DATE, -(date.get(Calendar.DAY_OF_WEEK) - 1));
        date.add(Calendar.WEEK_OF_YEAR, 5);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(date.getTimeInMillis());
        // Adding to WEEK_OF_MONTH moves by whole weeks, so the lower bound is 15 weeks before the
        // upper one.
        endDate.add(Calendar.WEEK_OF_MONTH, -15);
        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(date.getTimeInMillis())), new WaterTrendsWeekListener(WaterTrends.this));
    }

    @Override
    public void dismiss() {
        // Runs as the Dismissible callback. It reopens extension and rereads the target so bar
        // heights use the stored value. Days are rebuilt from the local database through
        // refreshShortRangeGraph, while weeks and months open new Firebase listeners.
        canExtend = true;
        dailyTarget = prefs.getDailyTarget() == 0 ? 8 : prefs.getDailyTarget();
        target_number.setText(String.valueOf(dailyTarget));
        if (graph_type.getSelectedItemPosition() == 0) {
            refreshShortRangeGraph();
        } else if (graph_type.getSelectedItemPosition() == 1) {
            loadWeeks();
        } else if (graph_type.getSelectedItemPosition() == 2) {
            loadMonths();
        }
    }


    /* ===========adapters================ */

    WaterGraphAdapter createShortRangeAdapter() {
        // Builds 30 daily buckets, newest first, starting six days past the DateUtils calendar and
        // stepping back one day each time. The list is local and separate from the items field.
        WaterModel today;
        ArrayList<WaterSummary> items = new ArrayList<>();

        Calendar date = DateUtils.getCalendar();
        date.add(Calendar.DAY_OF_MONTH, 6);

        int taken;
        int target;
        for (int i = 0 ; i < 30 ; i++) {
            today = database.getWaterByDate(date.getTimeInMillis());
            if (today != null) {
                taken = today.getTaken();
                target = today.getTarget();
                // Example: 6 taken with dailyTarget 8 gives 75.0 percent, so the ratio is 75 times
                // scale plus 0.5. The record's own target only decides reachedTarget; bar height
                // always divides by dailyTarget.
                items.add(new WaterSummary(formatDateLabel(date.getTimeInMillis()),
                        date.getTimeInMillis(), percentOfTarget(taken) * scale + 0.5,
                        taken, target, reachedTarget(taken, target)));
            } else {
                // A day with no stored record gets taken and target 0, and reachedTarget counts it
                // as reached because its target is not above 0.
                items.add(new WaterSummary(formatDateLabel(date.getTimeInMillis()),
                        date.getTimeInMillis(), percentOfTarget(0) * scale + 0.5,
                        0, 0, reachedTarget(0, 0)));
            }
            date.add(Calendar.DAY_OF_MONTH, -1);

        }

        FragmentActivity activity = getActivity();
        return new WaterGraphAdapter(activity, items, 4, 6, WaterTrends.this);
    }

    void addDayItems(long timeStamp) {
        // Appends five older days, beginning one day before timeStamp. Clearing canExtend on entry
        // makes later calls do nothing until it is set again.
        if (canExtend) {
            canExtend = false;
            Calendar date;
            date = DateUtils.getCalendar();
            date.setTimeInMillis(timeStamp);
            date.add(Calendar.DAY_OF_MONTH, -1);

            int taken;
            int target;
            for (int i = 0 ; i < 5 ; i++) {
                WaterModel today = database.getWaterByDate(date.getTimeInMillis());
                if (today != null) {
                    taken = today.getTaken();
                    target = today.getTarget();
                    items.add(new WaterSummary(formatDateLabel(date.getTimeInMillis()),
                            date.getTimeInMillis(), percentOfTarget(taken) * scale + 0.5,
                            taken, target, reachedTarget(taken, target)));
                } else {
                    items.add(new WaterSummary(formatDateLabel(date.getTimeInMillis()),
                            date.getTimeInMillis(), percentOfTarget(0) * scale + 0.5,
                            0, 0, reachedTarget(0, 0)));
                }
                date.add(Calendar.DAY_OF_MONTH, -1);

            }

        }
    }

    Boolean extendDayItems() {
        int taken;
        int target;
        // Appends 30 older days after the last item without checking canExtend. items must be
        // non-empty or get(size - 1) throws, and the result is always true.
        long timestamp = items.get(items.size() - 1).getTimestamp();
        Calendar date = DateUtils.getCalendar();
        date.setTimeInMillis(timestamp);
        date.add(Calendar.DAY_OF_MONTH, -1);
        WaterModel today;
        for (int i = 0 ; i < 30 ; i++) {
            today = database.getWaterByDate(date.getTimeInMillis());
            if (today != null) {
                taken = today.getTaken();
                target = today.getTarget();
                items.add(new WaterSummary(formatDateLabel(date.getTimeInMillis()),
                        date.getTimeInMillis(), percentOfTarget(taken) * scale + 0.5,
                        taken, target, reachedTarget(taken, target)));
            } else {
                items.add(new WaterSummary(formatDateLabel(date.getTimeInMillis()),
                        date.getTimeInMillis(), percentOfTarget(0) * scale + 0.5,
                        0, 0, reachedTarget(0, 0)));
            }
            date.add(Calendar.DAY_OF_MONTH, -1);
        }
        return true;
    }


    static String formatDateLabel(Long timestamp) {
        // Two-digit day of month, except on the 1st, which shows month and day so the month change
        // stands out. For example, the 5th gives "05" and the first of month 3 gives "3/1", both
        // in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp);
        String toBeParsed;
        toBeParsed = sdf.format(date2.getTime());
        if (toBeParsed.equalsIgnoreCase("01")) {
            sdf = new SimpleDateFormat("M/d");
            return sdf.format(date2.getTime());
        }
        return sdf.format(date2.getTime());
    }

    static String formatDayHeader(long timestamp) {
        SimpleDateFormat sdf;
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp);
        // Header for the snapped day: abbreviated weekday, short month and day, in the default
        // locale.
        sdf = new SimpleDateFormat("E, MMM d");
        return sdf.format(date2.getTime());
    }

    WaterGraphAdapter createMidRangeAdapter() {
        ArrayList<WaterSummary> items = new ArrayList<>();

        // Builds 15 weekly buckets, newest first, from the week that starts five weeks after the
        // current week's Sunday.
        Calendar date = DateUtils.getCalendar();
        date.add(Calendar.DAY_OF_MONTH, -(date.get(Calendar.DAY_OF_WEEK) - 1));
        date.add(Calendar.WEEK_OF_YEAR, 5);

        double ratio;
        for (int i = 0 ; i < 15 ; i++) {
            int[] arr = database.getTotalsForPeriod((date.getTimeInMillis()), Calendar.WEEK_OF_YEAR);
            // The week's two totals are divided, rounded up to one decimal, then cast to int for
            // taken. For example, 45 and 7 give 6.43, then 6.5, stored as 6. target is stored as
            // 0, and reachedTarget compares against dailyTarget instead.
            ratio = roundedRatio(arr[0], arr[1]);
            items.add(new WaterSummary(formatDayLabel(date.getTimeInMillis()),
                    date.getTimeInMillis(), 0.5 + percentOfTarget((int) ratio) * scale,
                    (int) ratio, 0, reachedTarget((int) ratio, dailyTarget)));
            date.add(Calendar.WEEK_OF_YEAR, -1);
        }

        FragmentActivity activity = getActivity();
        return new WaterGraphAdapter(activity, items, 4, 5, WaterTrends.this);
    }


    void addWeekItems(long timeStamp) {
        if (canExtend) {
            // Same one-batch guard as addDayItems; appends five weeks starting one week before
            // timeStamp, each measured against dailyTarget.
            canExtend = false;
            double ratio;
            Calendar date = DateUtils.getCalendar();
            date.setTimeInMillis(timeStamp);
            date.add(Calendar.WEEK_OF_YEAR, -1);

            for (int i = 0 ; i < 5 ; i++) {
                int[] arr = database.getTotalsForPeriod((date.getTimeInMillis()), Calendar.WEEK_OF_YEAR);
                ratio = roundedRatio(arr[0], arr[1]);
                items.add(new WaterSummary(formatDayLabel(date.getTimeInMillis()),
                        date.getTimeInMillis(), percentOfTarget((int) ratio) * scale + 0.5,
                        (int) ratio, 0, reachedTarget((int) ratio, dailyTarget)));
                date.add(Calendar.WEEK_OF_YEAR, -1);
            }
        }
    }



    Boolean extendWeekItems() {
        double ratio;
        // Appends ten older weeks, unguarded by canExtend; it needs a non-empty items list and
        // always returns true.
        long timestamp = items.get(items.size() - 1).getTimestamp();
        Calendar date = DateUtils.getCalendar();
        date.setTimeInMillis(timestamp);
        date.add(Calendar.WEEK_OF_YEAR, -1);

        for (int i = 0 ; i < 10 ; i++) {
            int[] arr = database.getTotalsForPeriod((date.getTimeInMillis()), Calendar.WEEK_OF_YEAR);
            ratio = roundedRatio(arr[0], arr[1]);
            items.add(new WaterSummary(formatDayLabel(date.getTimeInMillis()),
                    date.getTimeInMillis(), percentOfTarget((int) ratio) * scale + 0.5,
                    (int) ratio, 0, reachedTarget((int) ratio, dailyTarget)));
            date.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return true;

    }


    WaterGraphAdapter createLongRangeAdapter() {
        ArrayList<WaterSummary> items = new ArrayList<>();

        Calendar date = DateUtils.getCalendar();
        // Builds 15 monthly buckets, newest first, starting at day 1 of the month five months
        // after the current one.
        date.add(Calendar.DAY_OF_MONTH, -(date.get(Calendar.DAY_OF_MONTH) - 1));
        date.add(Calendar.MONTH, 5);
        double ratio;

        for (int i = 0 ; i < 15 ; i++) {
            int[] arr = database.getTotalsForPeriod((date.getTimeInMillis()), Calendar.MONTH);
            ratio = roundedRatio(arr[0], arr[1]);
            items.add(new WaterSummary(formatMonthLabel(date.getTimeInMillis()),
                    date.getTimeInMillis(), 0.5 + percentOfTarget((int) ratio) * scale,
                    (int) ratio, 0, reachedTarget((int) ratio, dailyTarget)));
            date.add(Calendar.MONTH, -1);
        }

        FragmentActivity activity = getActivity();
        return new WaterGraphAdapter(activity, items, 4, 5, WaterTrends.this);
    }

    void addMonthItems(long timeStamp) {
        if (canExtend) {
            // One guarded batch of five months, starting one month before timeStamp; it does
            // nothing while canExtend is false.
            canExtend = false;
            double ratio;
            Calendar date = DateUtils.getCalendar();
            date.setTimeInMillis(timeStamp);
            date.add(Calendar.MONTH, -1);

            for (int i = 0 ; i < 5 ; i++) {
                int[] arr = database.getTotalsForPeriod((date.getTimeInMillis()), Calendar.MONTH);
                ratio = roundedRatio(arr[0], arr[1]);
                items.add(new WaterSummary(formatMonthLabel(date.getTimeInMillis()),
                        date.getTimeInMillis(), 0.5 + percentOfTarget((int) ratio) * scale,
                        (int) ratio, 0, reachedTarget((int) ratio, dailyTarget)));
                date.add(Calendar.MONTH, -1);
            }
        }
    }


    Boolean extendMonthItems() {
        double ratio;
        // Appends five older months without checking canExtend, half the count the week version
        // adds; it needs a non-empty items list and always returns true.
        long timestamp = items.get(items.size() - 1).getTimestamp();
        Calendar date = DateUtils.getCalendar();
        date.setTimeInMillis(timestamp);
        date.add(Calendar.MONTH, -1);
        for (int i = 0 ; i < 5 ; i++) {
            int[] arr = database.getTotalsForPeriod((date.getTimeInMillis()), Calendar.MONTH);
            ratio = roundedRatio(arr[0], arr[1]);
            items.add(new WaterSummary(formatMonthLabel(date.getTimeInMillis()),
                    date.getTimeInMillis(), percentOfTarget((int) ratio) * scale + 0.5,
                    (int) ratio, 0, reachedTarget((int) ratio, dailyTarget)));
            date.add(Calendar.MONTH, -1);
        }
        return true;
    }


    static String formatDayLabel(long timestamp) {
        // DAY_OF_WEEK_IN_MONTH is 1 exactly for days 1 to 7. So, in English, a week starting on
        // the 3rd reads "3 Mar" and one starting on the 10th reads "10".
        SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM");
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp);
        // the first week of a month also shows the month name
        if (date2.get(Calendar.DAY_OF_WEEK_IN_MONTH) == 1) {
            return sdf2.format(date2.getTime());
        } else {
            return sdf.format(date2.getTime());
        }

    }

    static String formatMonthLabel(long timestamp) {

        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM");
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp);
        // Calendar.MONTH is 0 for January, so January bars carry the year and mark where a year
        // begins; other months show only their short name.
        if (date2.get(Calendar.MONTH) == 0) {
            return sdf.format(date2.getTime());
        } else {
            return sdf2.format(date2.getTime());
        }

    }


    static String formatWeekRange(long timestamp) {

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(timestamp);

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(timestamp);

        // Moves one week ahead, then setting the millisecond field to -1 lets the lenient Calendar
        // roll back one millisecond. From a start at midnight this gives 23:59:59.999 on the sixth
        // day after it, the last moment before the next week.
        end.add(Calendar.WEEK_OF_YEAR, 1);
        end.set(Calendar.MILLISECOND,-1);

        SimpleDateFormat sdf = new SimpleDateFormat("d");
        SimpleDateFormat sdf2 = new SimpleDateFormat("d MMMM");
        // When both ends fall in one month only the start day is printed alone, as "5 - 11
        // <month>". A week crossing months names both, as "28 <month> - 3 <next month>".
        if (start.get(Calendar.MONTH) == end.get(Calendar.MONTH)) {
            return sdf.format(start.getTime()) + " - " + sdf2.format(end.getTime());
        } else {
            return sdf2.format(start.getTime()) + " - " + sdf2.format(end.getTime());
        }

    }

    static String formatMonthHeader(long timestamp) {
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp);
        Calendar date3 = Calendar.getInstance();
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM");
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
        // Months of the device's current year omit the year; a month from any other year shows it.
        if (date2.get(Calendar.YEAR) == date3.get(Calendar.YEAR)) {
            return sdf2.format(date2.getTime());
        } else {
            return sdf.format(date2.getTime());
        }


    }


    static double percentOfTarget(int taken) {
        // Divides as doubles, so it cannot throw. For example, 6 with dailyTarget 8 gives 75.0,
        // and 12 gives 150.0.
        return ((double) taken / dailyTarget * 100);
    }

    static Boolean reachedTarget(int taken, int target) {

        // A target of 0 or below counts as reached, so empty buckets built with (0, 0) are marked
        // reached.
        return (target <= 0) || (taken >= target);
    }



    /* ===========normalize ranges============ */

    // Rescales the bars in [first, last] so the tallest one fits; returns {target line offset, first, count}
    final Integer[] normalizeRange(int first, int last) throws IndexOutOfBoundsException {
        // first and last are inclusive positions. subList throws IndexOutOfBoundsException when a
        // bound is -1 or past the end, and a range with no items makes Collections.max throw.
        double max_ratio, excess_perc, new_ratio;
        int taken;

        List<WaterSummary> range = items.subList(first, last + 1);
        List takenArray = new ArrayList<>();

        for (int i = 0 ; i < range.size() ; i++) {
            takenArray.add(range.get(i).getTaken());
        }
        max_ratio = percentOfTarget((int) Collections.max(takenArray));

        // excess_perc is the share of the tallest bar above 100 percent. Multiplying each bar by 1
        // - excess_perc / 100 equals multiplying by 100 / max_ratio, so the tallest bar lands
        // exactly at 100. Example with dailyTarget 8 and tallest taken 12: max 150 and excess
        // 33.3, so the 12 bar becomes 100 and a 6 bar becomes 50.
        excess_perc = (max_ratio - 100) * 100 / max_ratio; // gets percentage of excess ratio
        if (max_ratio > 100) {
            for (int i = first ; i < last + 1 ; i++) {
                taken = items.get(i).getTaken();

                new_ratio = percentOfTarget(taken) - (percentOfTarget(taken) * excess_perc / 100);
                items.get(i).setRatio(new_ratio * scale + 0.5);
            }

            // The target itself is 100 percent, which scales to 66.7 in that example. The returned
            // offset is the gap above it, 100 - 66.7 = 33.3, times scale plus 0.5, then truncated
            // to int.
            new_ratio = 100 - (percentOfTarget(dailyTarget) - (percentOfTarget(dailyTarget) * excess_perc / 100));
            return new Integer[]{(int) (new_ratio * scale + 0.5), first, range.size()};

        } else {
            // No bar exceeds the target, so ratios go back to their unscaled values and the offset
            // is 0.
            for (int i = first ; i < last + 1 ; i++) {
                taken = items.get(i).getTaken();
                items.get(i).setRatio(percentOfTarget(taken) * scale + 0.5);
            }

            return new Integer[]{0, first, range.size()};
        }

    }


    /*=============loading data=================== */

    public void loadDayChunk(long timestamp) {
        //loads days
        progressBar.setVisibility(View.VISIBLE);
        // startDate is the newer bound, used for endAt, at timestamp; endDate is 30 days earlier.
        // The query therefore covers the 30 days ending at timestamp, and LoadMoreListener handles
        // it.
        Calendar startDate = DateUtils.getCalendar();
        startDate.setTimeInMillis(timestamp);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(timestamp);
        endDate.add(Calendar.DAY_OF_MONTH, -30);

        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(startDate.getTimeInMillis())), new LoadMoreListener(WaterTrends.this));
    }

    public void loadWeekChunk(long timestamp) {
        //loads weeks
        progressBar.setVisibility(View.VISIBLE);
        // Same shape as loadDayChunk, covering ten weeks ending at timestamp and handled by
        // ChunkLoadListener.
        Calendar startDate = DateUtils.getCalendar();
        startDate.setTimeInMillis(timestamp);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(timestamp);
        endDate.add(Calendar.WEEK_OF_YEAR, -10);

        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(startDate.getTimeInMillis())), new ChunkLoadListener(WaterTrends.this));
    }

    public void loadMonthChunk(long timestamp) {
        //loads months
        progressBar.setVisibility(View.VISIBLE);
        // Same shape as loadDayChunk, covering ten months ending at timestamp and handled by
        // WaterTrendsListener.
        Calendar startDate = DateUtils.getCalendar();
        startDate.setTimeInMillis(timestamp);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(timestamp);
        endDate.add(Calendar.MONTH, -10);

        listen(dbRef.child(userPrefs.getFirebaseUid()).orderByKey().startAt(String.valueOf(endDate.getTimeInMillis())).endAt(String.valueOf(startDate.getTimeInMillis())), new WaterTrendsListener(WaterTrends.this));
    }

/* ===========UI events=========== */

    private void onIdleScroll() {
        // Runs once while the static flag is true. It sends the first and last fully visible
        // positions to TrendsMapper on a computation thread and the result to TargetLineObserver
        // on the main thread. Those positions are -1 when no bar is fully visible.
        if (firstLoad) {
            firstLoad = false;
            io.reactivex.Observable.just(new Integer[]{layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition()})
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map(new TrendsMapper(WaterTrends.this))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TargetLineObserver(WaterTrends.this));

            // The task runs 500 ms later on the Timer's own background thread, not the main
            // thread.
            new Timer().schedule(new ResetFlagTask(WaterTrends.this), 500);
        }

        // updates the summary for the item snapped to the centre
        if (graph_type.getSelectedItemPosition() == 0) {
            // false makes each update read the bar the snap helper settled on, rather than a fixed
            // index.
            updateDayTrend(false);
        } else if (graph_type.getSelectedItemPosition() == 1) {
            updateWeekTrend(false);
        } else if (graph_type.getSelectedItemPosition() == 2) {
            updateMonthTrend(false);
        }

    }

    public class SpinnerInteractionListener implements
            AdapterView.OnItemSelectedListener, View.OnTouchListener {
        /**
         * Set by any touch on the spinner and consumed by the next selection, so only selections
         * that follow a touch reload the graph.
         */
        boolean touched = false;

        @Override
        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
            if (touched) {
                touched = false;
                if (graph_type.getSelectedItemPosition() == 0) {
                    canExtend = true;
                    WaterTrends.this.loadDays();
                } else if (graph_type.getSelectedItemPosition() == 1) {
                    AnalyticsHelper.logSelectContentSecond(userPrefs, analytics, "Water_and_Weight", "WATERREMINDER_Weeks");
                    canExtend = true;
                    loadWeeks();
                } else {
                    AnalyticsHelper.logSelectContentSecond(userPrefs, analytics, "Water_and_Weight", "WATERREMINDER_Months");
                    canExtend = true;
                    loadMonths();
                }
            }
        }

        @Override
        public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
            touched = true;
            // Returning false leaves the touch for the spinner to handle, so it still opens its
            // list.
            return false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {

        }
    }

    void updateDayTrend(boolean async) {
        int taken = 0;
        int target = 0;
        int position;
        String title;
        long timestamp = 0;
        // With async true the bar comes from the third-last item instead of the snapped view, so
        // no view holder is read; this needs at least three items. Otherwise the snapped view's
        // position indexes items.
        if (async) {
            timestamp = items.get(items.size() - 3).getTimestamp();
            taken = items.get(items.size() - 3).getTaken();
            target = items.get(items.size() - 3).getTarget();
        } else {
            View snap = snapHelper.findSnapView(layoutManager);
            position = graph.getChildAdapterPosition(snap);
            timestamp = items.get(position).getTimestamp();
            taken = items.get(position).getTaken();
            target = items.get(position).getTarget();
            WaterGraphAdapter.ViewHolder viewHolder = (WaterGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);

            // The highlight behind the number is sized to match the snapped bar's number view.
            background_view.getLayoutParams().height = viewHolder.number.getHeight();
            background_view.getLayoutParams().width = viewHolder.number.getWidth();
        }


        date.setText(formatDayHeader(timestamp));

        if (taken > 0) {
            if (target > 0) {
                // Example: 3 of 8 reads "3/8" plus the plural glass string, with "3" drawn twice
                // as large. The quantity string gets 3 × 250 = 750, so each glass counts as 250.
                title = String.valueOf(taken) + "/" + String.valueOf(target) + (taken == 1 ? " " + getString(R.string.glass_water_trends) : " " + getString(R.string.glasses_water_trends));
                SpannableString spannable = new SpannableString(title);
                spannable.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(taken).length(), 0); // set size
                value.setText(spannable);
                milli_ltr.setText(getString(R.string.water_trends_quantity_250, taken * 250));
            } else {
                title = String.valueOf(taken) + (taken == 1 ? " " + getString(R.string.glass_water_trends) : " " + getString(R.string.glasses_water_trends));
                SpannableString spannable = new SpannableString(title);
                // Without a target, the enlarged span covers one character below 10 and two from
                // 10 on.
                spannable.setSpan(new RelativeSizeSpan(2f), 0, taken < 10 ? 1 : 2, 0); // set size
                value.setText(spannable);
                milli_ltr.setText(getString(R.string.water_trends_quantity_250, taken * 250));
            }

            text.setText(R.string.water_trends_daily_water_intake);
            value.setVisibility(View.VISIBLE);
            milli_ltr.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);

        } else {
            //no data
            value.setText(R.string.no_recorded_water_intake_data);
            milli_ltr.setVisibility(View.GONE);
            text.setVisibility(View.GONE);

        }

    }

    void updateWeekTrend(boolean async) {
        // Week bars carry the rounded-down average as taken and no target, so the summary shows
        // that figure alone under the average label. For example, an average of 6 passes 6 × 250 =
        // 1500 to the quantity string.
        int taken = 0;
        int position;
        String title;
        long timestamp = 0;
        if (async) {
            timestamp = items.get(items.size() - 3).getTimestamp();
            taken = items.get(items.size() - 3).getTaken();
        } else {
            View snap = snapHelper.findSnapView(layoutManager);
            position = graph.getChildAdapterPosition(snap);
            timestamp = items.get(position).getTimestamp();
            taken = items.get(position).getTaken();
            WaterGraphAdapter.ViewHolder viewHolder = (WaterGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);

            background_view.getLayoutParams().height = viewHolder.number.getHeight();
            background_view.getLayoutParams().width = viewHolder.number.getWidth();
        }


        date.setText(formatWeekRange(timestamp));

        if (taken > 0) {


            // taken is above 0 here, so the singular string appears only for exactly 1.
            title = String.valueOf(taken) + (taken <= 1 ? " " + getString(R.string.glass_water_trends) : " " + getString(R.string.glasses_water_trends));
            SpannableString spannable = new SpannableString(title);
            spannable.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(taken).length(), 0); // set size
            value.setText(spannable);
            milli_ltr.setText(getString(R.string.water_trends_quantity_250, taken * 250));


            text.setText(R.string.avg_water_intake);
            value.setVisibility(View.VISIBLE);
            milli_ltr.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);

        } else {
            //no data
            value.setText(R.string.no_recorded_water_intake_data);
            milli_ltr.setVisibility(View.GONE);
            text.setVisibility(View.GONE);

        }

    }

    void updateMonthTrend(boolean async) {
        // Works like updateWeekTrend for month bars, with the header from formatMonthHeader.
        int taken = 0;
        int position;
        String title;
        long timestamp = 0;
        if (async) {
            timestamp = items.get(items.size() - 3).getTimestamp();
            taken = items.get(items.size() - 3).getTaken();
        } else {
            View snap = snapHelper.findSnapView(layoutManager);
            position = graph.getChildAdapterPosition(snap);
            timestamp = items.get(position).getTimestamp();
            taken = items.get(position).getTaken();
            WaterGraphAdapter.ViewHolder viewHolder = (WaterGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);

            background_view.getLayoutParams().height = viewHolder.number.getHeight();
            background_view.getLayoutParams().width = viewHolder.number.getWidth();
        }


        date.setText(formatMonthHeader(timestamp));

        if (taken > 0) {


            title = String.valueOf(taken) + (taken <= 1 ? " " + getString(R.string.glass_water_trends) : " " + getString(R.string.glasses_water_trends));
            SpannableString spannable = new SpannableString(title);
            spannable.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(taken).length(), 0); // set size
            value.setText(spannable);
            milli_ltr.setText(getString(R.string.water_trends_quantity_250, taken * 250));


            text.setText(R.string.avg_water_intake);
            value.setVisibility(View.VISIBLE);
            milli_ltr.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);

        } else {
            //no data
            value.setText(R.string.no_recorded_water_intake_data);
            milli_ltr.setVisibility(View.GONE);
            text.setVisibility(View.GONE);

        }

    }

    // ratio rounded up to one decimal, 0 when it is undefined
    static double roundedRatio(int taken, int target) {
        // NaN arises only from 0 / 0, a period with nothing recorded. Locale.US makes the decimal
        // separator a dot, so parseDouble can read the formatted text. For example, 45 / 7 =
        // 6.428… rounds up to "6.5".
        Double ratio = (double) taken / target;
        if (Double.isNaN(ratio)) {
            ratio = 0.0;
        } else {
            DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.CEILING);

            return Double.parseDouble(df.format(ratio));
        }
        return ratio;
    }

}

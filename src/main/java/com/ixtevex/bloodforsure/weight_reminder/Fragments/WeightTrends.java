/*
 * Shows a user's weight history as a horizontally scrolling bar chart in days, weeks or months,
 * with details of the bar snapped to the centre shown below it. Bars are WeightBar entries in the
 * static weightItems list, ordered newest first and built from WeightDatabaseHelper summaries.
 * Each bar's height is its average weight as a percentage of the goal, times chartScale. Firebase
 * range queries are registered through listen(), and local rebuilds run as RxJava chains whose
 * results come back on the main thread. Scrolling near the oldest bar calls run() to fetch or add
 * older periods, and each idle scroll refreshes the detail area through refreshChartView. Firebase
 * listeners are detached in onDestroyView and Rx subscriptions are disposed in onDestroy.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightGraphAdapter;
import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightListAdapter;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightBar;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightSummary;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.Utility.BarSelectionListener;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.ixtevex.bloodforsure.weight_reminder.Utility.VoidCallback;
import com.ixtevex.bloodforsure.weight_reminder.Utility.WeightCallback;
import com.ixtevex.bloodforsure.weight_reminder.WeightDetail;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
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

import javax.inject.Inject;

/**
 * Implements four callback interfaces so its own methods act as the callbacks. dismiss re-reads
 * the goal and reloads, run extends the chart when scrolling nears the oldest bar, onWeight opens
 * a weight's detail screen, and onBarSelected scrolls the graph to a given bar position.
 */
public class WeightTrends extends Fragment implements Dismissible, VoidCallback, WeightCallback, BarSelectionListener {

    @BindView(R.id.values)
    TextView value;
    @Inject
    UserPreferences userSession;
    @BindView(R.id.list)
    RecyclerView weightList;
    @Inject
    WeightDatabaseHelper weightRepository;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.avg)
    TextView avg;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.graph)
    RecyclerView graph;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @Inject
    WeightPreferences goalSettings;
    @BindView(R.id.max_min_avg)
    LinearLayout max_min_avg;
    @BindView(R.id.graph_type)
    Spinner graph_type;
    @BindView(R.id.background_view)
    View background_view;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.target_number)
    TextView target_number;
    @BindView(R.id.target_line)
    RelativeLayout target_line;
    @Inject
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Multiplier from percent of goal to bar height, used by every bar builder, extender and
     * computeRangeStats.
     */
    float chartScale;
    float chartOffset;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Static, so it is shared by every instance of this fragment and outlives a single view.
     * refreshChartView starts the target-line pass only while this is true and clears it straight
     * away.
     */
    static boolean initialLoad = true;
    static boolean graphReady;
    /**
     * run compares the oldest bar's time with this limit. At 0, any positive time counts as newer,
     * so run takes the remote-load branch.
     */
    long loadLimit = 0;
    /**
     * Static like weightItems, so the adapter and the bar list are shared across instances rather
     * than owned by one fragment.
     */
    static WeightGraphAdapter graphAdapter;
    /**
     * Newest period first: index 0 is the latest bar, which the reversed layout draws at the right
     * edge. The fill and prepend methods need it non-empty and append older periods to its end.
     */
    static List<WeightBar> weightItems;
    /**
     * Holds the Rx chains started by loadDays, loadWeeks, loadMonths and refreshChartView. clear()
     * in onDestroy disposes them, so their results stop reaching the main thread.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @Inject
    DatabaseReference firebaseDatabase;
    /**
     * Every lasting listener added while the view lives, with its query, so onDestroyView can
     * remove them all.
     */
    private final Map<ValueEventListener, Query> liveListeners = new HashMap<>();
    /**
     * Gate for the prepend methods. Each batch switches it off, and only dismiss or a user spinner
     * selection switch it back on, so local extension adds at most one batch of five between those
     * events.
     */
    private boolean readyToExtend = true;
    LinearLayoutManager graphLayoutManager;
    /**
     * Attached to the graph in onCreateView. The update*View methods ask it for the bar snapped to
     * the centre.
     */
    SnapHelper snapHelper;
    /**
     * onScrolled calls run only while this is true. run clears it before starting a remote range
     * load.
     */
    boolean hasMoreData = true;
    /**
     * Goal weight that every percentage is measured against. It is static because the static
     * toPercentOfTarget reads it. onCreateView and dismiss replace a zero goal with 40, so it is
     * never 0 once either has run.
     */
    static double targetWeight;

    io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View theView = inflater.inflate(R.layout.weight_activity_trends, container, false);
        ButterKnife.bind(this, theView);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        // Injection on the line above must finish before goalSettings is read here. The fallback
        // of 40 keeps toPercentOfTarget from dividing by zero; with it, a weight of 60 draws at
        // 150 percent.
        targetWeight = goalSettings.getGoal()==0?40:goalSettings.getGoal();
        target_number.setText(String.valueOf(targetWeight));
        graphLayoutManager = new LinearLayoutManager(getActivity());
        graphLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reverse layout puts adapter position 0, the newest period, at the right edge. Older bars
        // appended to the list therefore appear further to the left.
        graphLayoutManager.setReverseLayout(true);
        graph.setLayoutManager(graphLayoutManager);
        graph.setHasFixedSize(true);
        // LinearSnapHelper settles the nearest bar in the centre after a fling. The update*View
        // methods read that snapped bar to fill the detail area.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(graph);
        // One object handles both touch and selection, so a selection reloads data only when a
        // touch came before it.
        SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener();
        // The scroll listener calls back into this fragment's run, through VoidCallback, when the
        // end of the list comes near.
        graph.addOnScrollListener(new CustomScrollListener(this));
        // The order here fixes the positions that every getSelectedItemPosition branch uses: 0 for
        // days, 1 for weeks and 2 for months.
        String[] item = new String[]{
                getString(R.string.spinner_type_days),
                getString(R.string.spinner_type_week),
                getString(R.string.spinner_type_month)
        };
        ArrayAdapter<String> adapters = new ArrayAdapter<>(getActivity(), R.layout.weight_spinner_text_view, item);
        graph_type.setOnItemSelectedListener(spinnerInteractionListener);
        graph_type.setOnTouchListener(spinnerInteractionListener);
        // The listeners are set before the adapter. The initial selection event therefore reaches
        // the listener, which ignores it because no touch has happened yet.
        graph_type.setAdapter(adapters);
        // Both calls attach lasting Firebase listeners through listen, so onDestroyView can detach
        // them.
        loadThirtyDays();
        loadLatestWeight();
        return theView;
    }

    /**
     * Builds 30 day bars newest first. It starts six days after the DateUtils calendar and steps
     * back one day per bar, so the DateUtils day lands at index 6, matching the 6 passed to the
     * adapter. Height is 0.5 plus percent of goal times chartScale; for example, 72 against a goal
     * of 80 gives 90 times chartScale plus 0.5.
     */
    WeightGraphAdapter buildDayAdapter() {
        ArrayList<WeightBar> data = new ArrayList<>();
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DAY_OF_MONTH, 6);
        for (int i = 0; i < 30; i++) {
            WeightSummary weightSummary = weightRepository.getSummaryForDay(todayCal.getTimeInMillis());
            double weight = averageWeight(weightSummary);
            String displayLabel;
            displayLabel = formatDayOfMonth(todayCal.getTimeInMillis());
            data.add(new WeightBar(displayLabel, todayCal.getTimeInMillis(), 0.5 + toPercentOfTarget(weight) * chartScale, weight, isAboveTarget(weight, targetWeight), weightSummary));
            todayCal.add(Calendar.DATE, -1);
        }
        return new WeightGraphAdapter(getActivity(), data, 4, 6, this);
    }

    /**
     * Rewinds to the Sunday of the current week (DAY_OF_WEEK is 1 for Sunday, so a Wednesday,
     * value 4, moves back three days). It then jumps five weeks ahead and builds 15 weekly bars
     * backwards, which puts the current week at index 5.
     */
    WeightGraphAdapter buildWeekAdapter() {
        ArrayList<WeightBar> data = new ArrayList<>();
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DAY_OF_MONTH, -(todayCal.get(Calendar.DAY_OF_WEEK) - 1));
        todayCal.add(Calendar.WEEK_OF_YEAR, 5);
        for (int i = 0; i < 15; i++) {
            WeightSummary weightSummary = weightRepository.getSummaryForPeriod(todayCal.getTimeInMillis(), Calendar.WEEK_OF_YEAR);
            double weight = averageWeight(weightSummary);
            String displayLabel;
            displayLabel = formatDayLabel(todayCal.getTimeInMillis());
            data.add(new WeightBar(displayLabel, todayCal.getTimeInMillis(), 0.5 + toPercentOfTarget(weight) * chartScale, weight, isAboveTarget(weight, targetWeight), weightSummary));
            todayCal.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return new WeightGraphAdapter(getActivity(), data, 3, 5, this);
    }

    /**
     * Rewinds to the first of the month (the 17th moves back 16 days) and jumps five months ahead.
     * It then builds 15 monthly bars backwards, so the current month sits at index 5.
     */
    WeightGraphAdapter buildMonthAdapter() {
        ArrayList<WeightBar> data = new ArrayList<>();
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DAY_OF_MONTH, -(todayCal.get(Calendar.DAY_OF_MONTH) - 1));
        todayCal.add(Calendar.MONTH, 5);
        for (int i = 0; i < 15; i++) {
            WeightSummary weightSummary = weightRepository.getSummaryForPeriod(todayCal.getTimeInMillis(), Calendar.MONTH);
            double weight = averageWeight(weightSummary);
            String displayLabel;
            displayLabel = formatMonthLabel(todayCal.getTimeInMillis());
            data.add(new WeightBar(displayLabel, todayCal.getTimeInMillis(), 0.5 + toPercentOfTarget(weight) * chartScale, weight, isAboveTarget(weight, targetWeight), weightSummary));
            todayCal.add(Calendar.MONTH, -1);
        }
        return new WeightGraphAdapter(getActivity(), data, 4, 5, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Reacts to result code 15 from any request, such as the detail screen that onWeight
        // starts. It scrolls the page to the top and rebuilds the selected granularity from the
        // local repository.
        if (resultCode == 15) {
            scrollView.smoothScrollTo(0, scrollView.getTop());
            if (graph_type.getSelectedItemPosition() == 0) {
                loadDays();
            } else if (graph_type.getSelectedItemPosition() == 1) {
                loadWeeks();
            } else if (graph_type.getSelectedItemPosition() == 2) {
                loadMonths();
            }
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
        // Detaches each listener from the query it was added to. The map is then emptied, so a
        // recreated view starts with no listeners.
        for (Map.Entry<ValueEventListener, Query> live : liveListeners.entrySet()) {
            live.getValue().removeEventListener(live.getKey());
        }
        liveListeners.clear();
    }

    private void listen(Query query, ValueEventListener listener) {
        // addValueEventListener returns the listener it was given, and that listener becomes the
        // key. Every load call passes a new listener object, so entries do not overwrite each
        // other and they keep accumulating until onDestroyView.
        liveListeners.put(query.addValueEventListener(listener), query);
    }

    @Override
    public void onBarSelected(int pos) {
        // Posting defers the scroll to the graph's message queue, so it runs after the event being
        // handled rather than inside it.
        graph.post(new ScrollToPositionTask(this, pos));
    }

    final void loadDays() {
        // The emitted 1 only starts the chain. FillDaysMapper runs on the io scheduler, and
        // FillDaysSubscriber receives its result on the main thread.
        io.reactivex.observers.DisposableObserver subscription = io.reactivex.Observable.
        just(1).
        subscribeOn(io.reactivex.schedulers.Schedulers.io()).
        map(new FillDaysMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new FillDaysSubscriber(this));
        disposables.add(subscription);
    }

    /**
     * Appends 30 older days to weightItems, starting one day before the oldest bar and stepping
     * back a day each time. weightItems must hold at least one bar, otherwise get(size - 1) is
     * get(-1) and throws. Always returns true.
     */
    final boolean fillDays() {
        List<WeightBar> target = weightItems;
        long lastTime = target.get(target.size() - 1).getTime();
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.setTimeInMillis(lastTime);
        todayCal.add(Calendar.DAY_OF_MONTH, -1);
        for (int i = 0; i < 30; i++) {
            WeightSummary weightSummary = weightRepository.getSummaryForDay(todayCal.getTimeInMillis());
            double weight = averageWeight(weightSummary);
            String displayLabel;
            displayLabel = formatDayOfMonth(todayCal.getTimeInMillis());
            // Same height rule as the builders: percent of goal times chartScale, plus 0.5.
            target.add(new WeightBar(displayLabel, todayCal.getTimeInMillis(), toPercentOfTarget(weight) * chartScale + 0.5, weight, isAboveTarget(weight, targetWeight), weightSummary));
            todayCal.add(Calendar.DATE, -1);
        }
        return true;
    }

    final void loadWeeks() {
        // Same chain as loadDays with the week mapper and subscriber, but it runs on the
        // computation scheduler instead of io.
        io.reactivex.observers.DisposableObserver subscription = io.reactivex.Observable.
        just(1).
        subscribeOn(io.reactivex.schedulers.Schedulers.computation()).
        map(new FillWeeksMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new FillWeeksSubscriber(this));
        disposables.add(subscription);
    }

    /**
     * Appends 10 older weeks, starting one week before the oldest bar. It has the same non-empty
     * precondition as fillDays.
     */
    final boolean fillWeeks() {
        List<WeightBar> target = weightItems;
        long lastTime = target.get(target.size() - 1).getTime();
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.setTimeInMillis(lastTime);
        todayCal.add(Calendar.WEEK_OF_YEAR, -1);
        for (int i = 0; i < 10; i++) {
            WeightSummary weightSummary = weightRepository.getSummaryForPeriod(todayCal.getTimeInMillis(), Calendar.WEEK_OF_YEAR);
            double weight = averageWeight(weightSummary);
            String displayLabel;
            displayLabel = formatDayLabel(todayCal.getTimeInMillis());
            target.add(new WeightBar(displayLabel, todayCal.getTimeInMillis(), toPercentOfTarget(weight) * chartScale + 0.5, weight, isAboveTarget(weight, targetWeight), weightSummary));
            todayCal.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return true;
    }

    final void loadMonths() {
        // The emitted true only triggers the chain. The month mapper runs on the computation
        // scheduler, and its subscriber runs on the main thread.
        io.reactivex.observers.DisposableObserver subscription = io.reactivex.Observable.
        just(true).
        subscribeOn(io.reactivex.schedulers.Schedulers.computation()).
        map(new FillMonthsMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new FillMonthsSubscriber(this));
        disposables.add(subscription);
    }

    /**
     * Appends 5 older months, starting one month before the oldest bar. It has the same non-empty
     * precondition as fillDays.
     */
    final boolean fillMonths() {
        List<WeightBar> target = weightItems;
        long lastTime = target.get(target.size() - 1).getTime();
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.setTimeInMillis(lastTime);
        todayCal.add(Calendar.MONTH, -1);
        for (int i = 0; i < 5; i++) {
            WeightSummary weightSummary = weightRepository.getSummaryForPeriod(todayCal.getTimeInMillis(), Calendar.MONTH);
            double uhm = averageWeight(weightSummary);
            String displayLabel;
            displayLabel = formatMonthLabel(todayCal.getTimeInMillis());
            target.add(new WeightBar(displayLabel, todayCal.getTimeInMillis(), toPercentOfTarget(uhm) * chartScale + 0.5, uhm, isAboveTarget(uhm, targetWeight), weightSummary));
            todayCal.add(Calendar.MONTH, -1);
        }
        return true;
    }

    private void refreshChartView() {
        // The first idle scroll while the static flag is set also starts the target-line pass;
        // later calls skip it until something sets initialLoad back to true.
        if (initialLoad) {
            initialLoad = false;
            // The visible positions are read eagerly on the main thread, where layout-manager
            // queries belong, before the chain switches threads. TrendsValuesMapper receives them,
            // and TargetLineValuesObserver receives its result.
            io.reactivex.observers.DisposableObserver subscription = io.reactivex.Observable.
            just(new Integer[]{
                    graphLayoutManager.findFirstCompletelyVisibleItemPosition(),
                    graphLayoutManager.findLastCompletelyVisibleItemPosition()
            }).
            subscribeOn(io.reactivex.schedulers.Schedulers.computation()).
            map(new TrendsValuesMapper(this))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new TargetLineValuesObserver(this));
            disposables.add(subscription);
            // Timer runs TrendsResetTask after 500 ms on its own background thread, not on the
            // main thread.
            new Timer().schedule(new TrendsResetTask(this), 500);
        }
        // Every call scrolls the page to the top and refreshes the detail area from the snapped
        // bar. fromMessage is false, so the centred bar is read instead of the current period.
        scrollView.smoothScrollTo(0, scrollView.getTop());
        if (graph_type.getSelectedItemPosition() == 0) {
            updateDayView(false);
        } else if (graph_type.getSelectedItemPosition() == 1) {
            updateWeekView(false);
        } else if (graph_type.getSelectedItemPosition() == 2) {
            updateMonthView(false);
        }
    }

    /*
     * Rescales the bars from start to visibleBars (inclusive) so the tallest one fits the chart.
     * Returns the target line offset, the first index and the number of bars.
     * */
    Integer[] computeRangeStats(int start, int visibleBars) {
        // subList's end is exclusive, hence visibleBars + 1 to include the last bar. An empty
        // range makes Collections.max throw NoSuchElementException.
        List<WeightBar> target = weightItems.subList(start, visibleBars + 1);
        List<Double> data = new ArrayList<>();
        for (int i = 0; i < target.size(); i++) {
            data.add(target.get(i).getWeight());
        }
        // Tallest bar as percent of goal; for example, 96 against a goal of 80 gives 120.
        double max = toPercentOfTarget(Collections.<Double>max(data));
        double difference = max - 100;

        // Share of the tallest bar that lies above 100. With a max of 120, (120 - 100) * 100 / 120
        // is about 16.67, and shrinking every bar by 16.67 percent brings the tallest to exactly
        // 100.
        double errorPercentage = difference * 100 / max;

        if (max > 100) {
            for (int i = start; i < (visibleBars + 1); i++) {
                WeightBar weightItem = weightItems.get(i);

                double min = toPercentOfTarget(weightItem.getWeight());

                // Height becomes percent * (1 - errorPercentage / 100) * chartScale + 0.5. In the
                // 120 example, a bar at 90 percent is redrawn at 75 before chartScale is applied.
                weightItem.setBarHeight(
                        (min - toPercentOfTarget(weightItem.getWeight()) * errorPercentage / 100) * chartScale + 0.5
                );
            }
            // toPercentOfTarget(targetWeight) is always 100 for a non-zero goal, so the first
            // value reduces to errorPercentage * chartScale + 0.5, truncated to int; with 16.67
            // and a chartScale of 3, that is 50. The count is visibleBars - start + 1.
            return new Integer[]{
                    (int) ((100 - (toPercentOfTarget(targetWeight) - (errorPercentage * toPercentOfTarget(targetWeight) / 100))) * chartScale + 0.5), start, target.size()
            };
        } else {
            // No bar exceeds the goal, so heights go back to the unscaled rule and the target-line
            // offset is 0.
            for (int i = start; i < (visibleBars + 1); i++) {
                WeightBar weightItem = weightItems.get(i);
                double min = toPercentOfTarget(weightItem.getWeight());
                weightItem.setBarHeight(min * chartScale + 0.5);
            }
            return new Integer[]{
                    0, start, target.size()
            };
        }
    }

    /*
     * Scroll listener class
     * */
    private class CustomScrollListener extends RecyclerView.OnScrollListener {
        /**
         * How many positions before the end of the list trigger loading.
         */
        private int threshold = 5;
        private int firstVisible;
        private int lastVisible;
        private VoidCallback listener;

        CustomScrollListener(VoidCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            // firstVisible is set to the total item count. The check fires once the last visible
            // position is within threshold of it; for example, 30 items with position 25 visible
            // gives 30 <= 30. It fires on every scroll event past that point, and hasMoreData and
            // readyToExtend keep those repeated calls from loading again.
            firstVisible = graphLayoutManager.getItemCount();
            lastVisible = graphLayoutManager.findLastVisibleItemPosition();
            if (firstVisible <= (lastVisible + threshold) && hasMoreData) {
                listener.run();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            // Refreshes only once scrolling has settled and the snap helper has centred a bar. An
            // out-of-range position in the update*View methods raises IndexOutOfBoundsException,
            // which is printed here instead of escaping the scroll callback.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    refreshChartView();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
    * Called when the graph is scrolled near its end: loads or adds older entries
    * */
    @Override
    public void run() {
        // Every branch works from the oldest bar, the last one in the list, and asks for data
        // ending 1 ms before its time.
        List<WeightBar> target = weightItems;
        // While loadLimit is 0, this holds for any positive time. A remote query for the preceding
        // range starts, and hasMoreData is cleared so onScrolled stops calling. Otherwise, five
        // older periods are built locally from the repository.
        if (target.get(target.size() - 1).getTime() > loadLimit) {
            hasMoreData = false;
            if (graph_type.getSelectedItemPosition() == 0) {
                loadDaysRange(target.get(target.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 1) {
                loadWeeksRange(target.get(target.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                loadMonthsRange(target.get(target.size() - 1).getTime() - 1);
            }
        } else {
            Log.i("ENd", "..........Add 5 data...............");
            if (graph_type.getSelectedItemPosition() == 0) {
                prependDays(target.get(target.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 1) {
                prependWeeks(target.get(target.size() - 1).getTime() - 1);
            } else if (graph_type.getSelectedItemPosition() == 2) {
                prependMonths(target.get(target.size() - 1).getTime() - 1);
            }
        }
    }

    @Override
    public void dismiss() {
        // Re-reads the goal (0 still becomes 40) and reopens local extension before reloading.
        // Days rebuild from the repository through loadDays, while weeks and months query Firebase
        // again through loadWeekRange and loadMonthRange.
        readyToExtend = true;
        targetWeight = goalSettings.getGoal()==0?40:goalSettings.getGoal();
        target_number.setText(String.valueOf(targetWeight));
        scrollView.smoothScrollTo(0, scrollView.getTop());
        if (graph_type.getSelectedItemPosition() == 0) {
            loadDays();
        } else if (graph_type.getSelectedItemPosition() == 1) {
            loadWeekRange();
        } else if (graph_type.getSelectedItemPosition() == 2) {
            loadMonthRange();
        }
    }

    /**
     * Appends five days older than lastTime to the end of weightItems, which the reversed layout
     * draws to the left. It starts one day before lastTime, and readyToExtend lets only one batch
     * through until dismiss or a spinner selection sets it again.
     */
    void prependDays(long lastTime) {
        if (readyToExtend) {
            readyToExtend = false;
            Calendar todayCal = DateUtils.getCalendar();
            todayCal.setTimeInMillis(lastTime);
            todayCal.add(Calendar.DAY_OF_MONTH, -1);
            for (int i = 0; i < 5; i++) {
                WeightSummary weightSummary = weightRepository.getSummaryForDay(todayCal.getTimeInMillis());
                double weight = averageWeight(weightSummary);
                weightItems.add(new WeightBar(formatDayOfMonth(todayCal.getTimeInMillis()), todayCal.getTimeInMillis(), toPercentOfTarget(weight) * chartScale + 0.5, weight, isAboveTarget(weight, targetWeight), weightSummary));
                todayCal.add(Calendar.DATE, -1);
            }
        }
    }

    /**
     * Month version of prependDays: five months, starting one month before lastTime, each labelled
     * by formatMonthLabel.
     */
    void prependMonths(long lastTime) {
        if (readyToExtend) {
            readyToExtend = false;
            Calendar todayCal = DateUtils.getCalendar();
            todayCal.setTimeInMillis(lastTime);
            todayCal.add(Calendar.MONTH, -1);
            for (int i = 0; i < 5; i++) {
                WeightSummary weightSummary = weightRepository.getSummaryForPeriod(todayCal.getTimeInMillis(), Calendar.MONTH);
                double uhm = averageWeight(weightSummary);
                weightItems.add(new WeightBar(formatMonthLabel(todayCal.getTimeInMillis()), todayCal.getTimeInMillis(), toPercentOfTarget(uhm) * chartScale + 0.5, uhm, isAboveTarget(uhm, targetWeight), weightSummary));
                todayCal.add(Calendar.MONTH, -1);
            }
        }
    }

    /**
     * Week version of prependDays: five weeks, starting one week before lastTime, each labelled by
     * formatDayLabel.
     */
    void prependWeeks(long lastTime) {
        if (readyToExtend) {
            readyToExtend = false;
            Calendar todayCal = DateUtils.getCalendar();
            todayCal.setTimeInMillis(lastTime);
            todayCal.add(Calendar.WEEK_OF_YEAR, -1);
            for (int i = 0; i < 5; i++) {
                WeightSummary weightSummary = weightRepository.getSummaryForPeriod(todayCal.getTimeInMillis(), Calendar.WEEK_OF_YEAR);
                double weight = averageWeight(weightSummary);
                weightItems.add(new WeightBar(formatDayLabel(todayCal.getTimeInMillis()), todayCal.getTimeInMillis(), toPercentOfTarget(weight) * chartScale + 0.5, weight, isAboveTarget(weight, targetWeight), weightSummary));
                todayCal.add(Calendar.WEEK_OF_YEAR, -1);
            }
        }
    }

    /**
     * When fromMessage is set, the current period is read (index 6 for days, 5 otherwise).
     * Otherwise the bar snapped to the centre is read, and the background view takes the size of
     * its number view.
     */
    void updateDayView(boolean fromMessage) {
        // Both branches only pick thetime and weightSummary; everything after the if depends on
        // those two values alone.
        long thetime;
        WeightSummary weightSummary;
        if (fromMessage) {
            thetime = weightItems.get(6).getTime();
            weightSummary = weightItems.get(6).getSummary();
        } else {
            // The centred view comes from the snap helper. Its view holder must be laid out,
            // because the size of its number view is copied onto background_view.
            View centerView = snapHelper.findSnapView(graphLayoutManager);
            int position = graph.getChildAdapterPosition(centerView);
            thetime = weightItems.get(position).getTime();
            weightSummary = weightItems.get(position).getSummary();
            WeightGraphAdapter.ViewHolder holder = (WeightGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = holder.number.getHeight();
            background_view.getLayoutParams().width = holder.number.getWidth();
        }
        date.setText(formatDayName(thetime));
        // The day view hides min, average and max whatever the number of weights.
        max_min_avg.setVisibility(View.GONE);
        // Three cases by count. None shows the no-data message and hides the list. One shows the
        // average. More than one also shows the text view.
        if (weightSummary.getWeights().size() == 0) {
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);
            value.setText(R.string.no_recorded_weight_intake_data);
        } else if (weightSummary.getWeights().size() == 1) {
            double average = averageWeight(weightSummary);
            String valueee = average + " " + getString(R.string.kg_small);
            SpannableString str = new SpannableString(valueee);
            // The span covers just the number's characters. In "72.7" followed by the unit string,
            // the number is drawn at twice the size and the unit stays normal.
            str.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(average).length(), 0);
            value.setText(str);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
        } else if (weightSummary.getWeights().size() > 1) {
            double average = averageWeight(weightSummary);
            String valueee = average + " " + getString(R.string.kg_small);
            SpannableString str = new SpannableString(valueee);
            str.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(average).length(), 0);
            value.setText(str);
            text.setVisibility(View.VISIBLE);
            weightList.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
        }
        // The list adapter is rebuilt even for an empty summary. This view passes 0, while the
        // week and month views pass 1.
        WeightListAdapter weightListAdapter = new WeightListAdapter(getActivity(), weightSummary.getWeights(), 0, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        weightList.setLayoutManager(layoutManager);
        weightList.setHasFixedSize(true);
        weightList.setNestedScrollingEnabled(false);
        weightList.setAdapter(weightListAdapter);
    }

    /**
     * Same flow as updateDayView, using index 5 (the current week in the initial list) and a
     * date-range label. More than one weight shows min, average and max in place of the single
     * value.
     */
    void updateWeekView(boolean fromMessage) {
        long thetime;
        WeightSummary weightSummary;
        if (fromMessage) {
            thetime = weightItems.get(5).getTime();
            weightSummary = weightItems.get(5).getSummary();
        } else {
            View centerView = snapHelper.findSnapView(graphLayoutManager);
            int position = graph.getChildAdapterPosition(centerView);
            thetime = weightItems.get(position).getTime();
            weightSummary = weightItems.get(position).getSummary();
            WeightGraphAdapter.ViewHolder holder = (WeightGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = holder.number.getHeight();
            background_view.getLayoutParams().width = holder.number.getWidth();
        }
        date.setText(formatWeekRange(thetime));
        if (weightSummary.getWeights().size() == 0) {
            max_min_avg.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);
            value.setText(R.string.no_recorded_weight_intake_data);
        } else if (weightSummary.getWeights().size() == 1) {
            double average = averageWeight(weightSummary);
            String valueee = average + " " + getString(R.string.kg_small);
            SpannableString str = new SpannableString(valueee);
            str.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(average).length(), 0);
            value.setText(str);
            max_min_avg.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
        } else if (weightSummary.getWeights().size() > 1) {
            // Holds min, average and max, in that order, each written with a 1.5 times span on its
            // number.
            double[] data = computeWeightStats(weightSummary);
            String valueee = data[0] + " " + getString(R.string.kg_small);
            SpannableString str = new SpannableString(valueee);
            str.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(data[0]).length(), 0);
            min.setText(str);

            String avgString = data[1] + " " + getString(R.string.kg_small);
            SpannableString avgSpan = new SpannableString(avgString);
            avgSpan.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(data[1]).length(), 0);
            avg.setText(avgSpan);

            String maxString = data[2] + " " + getString(R.string.kg_small);
            SpannableString maxSpan = new SpannableString(maxString);
            maxSpan.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(data[2]).length(), 0);
            max.setText(maxSpan);
            max_min_avg.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.VISIBLE);
            value.setVisibility(View.GONE);
        }
        WeightListAdapter weightListAdapter = new WeightListAdapter(getActivity(), weightSummary.getWeights(), 1, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        weightList.setLayoutManager(layoutManager);
        weightList.setHasFixedSize(true);
        weightList.setNestedScrollingEnabled(false);
        weightList.setAdapter(weightListAdapter);
    }

    /**
     * Returns {min, average, max}. Min and max come from the raw weights, while the average is
     * averageWeight's value rounded up to one decimal; weights 70.0 and 71.3 with a matching total
     * and count give {70.0, 70.7, 71.3}. It is only called with more than one weight, since an
     * empty list would make Collections.min throw.
     */
    private double[] computeWeightStats(WeightSummary weightSummary) {
        double[] target = new double[3];
        List<Weight> weights = weightSummary.getWeights();
        List<Double> data = new ArrayList<>();
        for (int i = 0; i < weights.size(); i++) {
            data.add(weights.get(i).getWeight());
        }
        target[0] = Collections.<Double>min(data);
        target[1] = averageWeight(weightSummary);
        target[2] = Collections.<Double>max(data);
        return target;
    }

    /**
     * Month counterpart of updateWeekView: index 5 is the current month in the initial list, and
     * the label comes from formatMonthName.
     */
    void updateMonthView(boolean fromMessage) {
        long thetime;
        WeightSummary weightSummary;
        if (fromMessage) {
            thetime = weightItems.get(5).getTime();
            weightSummary = weightItems.get(5).getSummary();
        } else {
            View centerView = snapHelper.findSnapView(graphLayoutManager);
            int position = graph.getChildAdapterPosition(centerView);
            thetime = weightItems.get(position).getTime();
            weightSummary = weightItems.get(position).getSummary();
            WeightGraphAdapter.ViewHolder holder = (WeightGraphAdapter.ViewHolder) graph.findViewHolderForAdapterPosition(position);
            background_view.getLayoutParams().height = holder.number.getHeight();
            background_view.getLayoutParams().width = holder.number.getWidth();
        }
        date.setText(formatMonthName(thetime));
        if (weightSummary.getWeights().size() == 0) {
            max_min_avg.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);
            value.setText(R.string.no_recorded_weight_intake_data);
        } else if (weightSummary.getWeights().size() == 1) {
            double average = averageWeight(weightSummary);
            String valueee = average + " " + getString(R.string.kg_small);
            SpannableString str = new SpannableString(valueee);
            str.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(average).length(), 0);
            value.setText(str);
            max_min_avg.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
        } else if (weightSummary.getWeights().size() > 1) {
            double[] data = computeWeightStats(weightSummary);
            String valueee = data[0] + " " + getString(R.string.kg_small);
            SpannableString str = new SpannableString(valueee);
            str.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(data[0]).length(), 0);
            min.setText(str);

            String avgString = data[1] + " " + getString(R.string.kg_small);
            SpannableString avgSpan = new SpannableString(avgString);
            avgSpan.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(data[1]).length(), 0);
            avg.setText(avgSpan);

            String maxString = data[2] + " " + getString(R.string.kg_small);
            SpannableString maxSpan = new SpannableString(maxString);
            maxSpan.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(data[2]).length(), 0);
            max.setText(maxSpan);
            max_min_avg.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            weightList.setVisibility(View.VISIBLE);
            value.setVisibility(View.GONE);
        }
        WeightListAdapter weightListAdapter = new WeightListAdapter(getActivity(), weightSummary.getWeights(), 1, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        weightList.setLayoutManager(layoutManager);
        weightList.setHasFixedSize(true);
        weightList.setNestedScrollingEnabled(false);
        weightList.setAdapter(weightListAdapter);
    }

    /**
     * Queries the user's entries ordered by key, from 30 days before the current time (taken from
     * Calendar, not DateUtils) up to six days after the DateUtils calendar. The millisecond bounds
     * are passed as strings, and the results go to TrendsPlainLoadListener.
     */
    public void loadThirtyDays() {
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DATE, 6);

        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.DATE, -30);
        System.out.println(startCal.getTimeInMillis());

        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new TrendsPlainLoadListener(this));
    }

    /**
     * Same window as loadThirtyDays, but it shows the progress bar and hands results to
     * TrendsFirstLoadListener. The spinner calls it when days are chosen.
     */
    public void loadDayRange() {
        progress.setVisibility(View.VISIBLE);
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DATE, 6);

        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.DATE, -30);
        System.out.println(startCal.getTimeInMillis());

        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new TrendsFirstLoadListener(this));
    }

    /**
     * The end bound is the first of the month four months ahead, and the start is 15 months before
     * that. From month m, the window runs from month m - 11 to m + 4.
     */
    public void loadMonthRange() {
        progress.setVisibility(View.VISIBLE);
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DAY_OF_MONTH, -(todayCal.get(Calendar.DAY_OF_MONTH) - 1));
        todayCal.add(Calendar.MONTH, 4);


        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(todayCal.getTimeInMillis());
        startCal.add(Calendar.MONTH, -15);

        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new TrendsMonthsLoadListener(this));

    }

    /**
     * The end bound is the Sunday of this week plus five weeks, and the start is 15 weeks earlier.
     * Calendar.add with WEEK_OF_MONTH moves by whole weeks, just as WEEK_OF_YEAR does.
     */
    public void loadWeekRange() {
        progress.setVisibility(View.VISIBLE);
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.add(Calendar.DAY_OF_MONTH, -(todayCal.get(Calendar.DAY_OF_WEEK) - 1));
        todayCal.add(Calendar.WEEK_OF_YEAR, 5);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(todayCal.getTimeInMillis());
        startCal.add(Calendar.WEEK_OF_MONTH, -15);


        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new TrendsWeeksLoadListener(this));
    }

    /**
     * The window is the 30 days ending at lastTime, and its results go to TrendsDataListener. run
     * calls it with a time 1 ms before the oldest bar.
     */
    public void loadDaysRange(long lastTime) {
        progress.setVisibility(View.VISIBLE);
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.setTimeInMillis(lastTime);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(lastTime);
        startCal.add(Calendar.DATE, -30);


        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new TrendsDataListener(this));
    }

    /**
     * The window is the 10 months ending at lastTime, and its results go to MonthDataListener.
     */
    public void loadMonthsRange(long lastTime) {
        progress.setVisibility(View.VISIBLE);
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.setTimeInMillis(lastTime);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(lastTime);
        startCal.add(Calendar.MONTH, -10);
        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new MonthDataListener(this));
    }

    /**
     * The window is the 10 weeks ending at lastTime, and its results go to WeekDataListener.
     */
    public void loadWeeksRange(long lastTime) {
        progress.setVisibility(View.VISIBLE);
        Calendar todayCal = DateUtils.getCalendar();
        todayCal.setTimeInMillis(lastTime);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(lastTime);
        startCal.add(Calendar.WEEK_OF_YEAR, -10);


        listen(firebaseDatabase.child(userSession.getFirebaseUid()).orderByKey().startAt(String.valueOf(startCal.getTimeInMillis())).endAt(String.valueOf(todayCal.getTimeInMillis())),
                new WeekDataListener(this));
    }

    public void loadLatestWeight() {
        // limitToFirst(1) without an ordering call yields a single child of the user's node in
        // Firebase's default order.
        listen(firebaseDatabase.child(userSession.getFirebaseUid()).limitToFirst(1), new LatestWeightListener(this));
    }

    @Override
    public void onWeight(Weight weight) {
        // Serialises the weight to JSON with Gson, using WeightTypeToken's type, and passes it as
        // the "weight" extra. Request code 15 starts the detail screen, and onActivityResult
        // reloads when it returns result 15.
        Intent intent = new Intent(getActivity(), WeightDetail.class);
        intent.putExtra("weight", new com.google.gson.Gson().toJson(weight, new WeightTypeToken(this).getType()));
        startActivityForResult(intent, 15);
    }

    public class SpinnerInteractionListener implements android.widget.AdapterView.OnItemSelectedListener, View.OnTouchListener {
        /**
         * Spinner also calls onItemSelected for the initial selection. Set by onTouch and consumed
         * by the next selection, this flag limits reloads to choices the user made.
         */
        boolean userTouched = false;

        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            userTouched = true;
            // Returning false leaves the touch to the spinner, so it still opens its dropdown.
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int arg2, long arg3) {
            if (userTouched) {
                userTouched = false;
                scrollView.smoothScrollTo(0, scrollView.getTop());
                // Each choice reopens local extension and loads the matching range from Firebase.
                // Weeks and months also log an analytics event first.
                if (graph_type.getSelectedItemPosition() == 0) {
                    readyToExtend = true;
                    loadDayRange();
                } else if (graph_type.getSelectedItemPosition() == 1) {
                    AnalyticsHelper.logSelectContentSecond(userSession, firebaseAnalytics, "Water_and_Weight", "WEIGHT_Weeks");
                    readyToExtend = true;
                    loadWeekRange();
                } else if (graph_type.getSelectedItemPosition() == 2) {
                    AnalyticsHelper.logSelectContentSecond(userSession, firebaseAnalytics, "Water_and_Weight", "WEIGHT_Months");
                    readyToExtend = true;
                    loadMonthRange();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Uses pattern "E, MMM d" in the default locale: short weekday, short month and an unpadded
     * day.
     */
    static String formatDayName(long timeInMillis) {
        Calendar theTime = Calendar.getInstance();
        theTime.setTimeInMillis(timeInMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("E, MMM d");
        return sdf.format(theTime.getTime());
    }

    /**
     * The end is one week after the start, with the millisecond field set to -1. The lenient
     * calendar turns that into one ms before the current second, so a start at midnight yields an
     * end on the last day of the week. Inside one month, it prints the start day alone, then the
     * end day and month name; across months, both sides get the month name.
     */
    static String formatWeekRange(long timeinMillis) {
        Calendar theTime = Calendar.getInstance();
        theTime.setTimeInMillis(timeinMillis);
        Calendar weekTime = Calendar.getInstance();
        weekTime.setTimeInMillis(timeinMillis);
        weekTime.add(Calendar.WEEK_OF_YEAR, 1);
        weekTime.set(Calendar.MILLISECOND, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("d");
        SimpleDateFormat sdf2 = new SimpleDateFormat("d MMMM");
        if (theTime.get(Calendar.MONTH) == weekTime.get(Calendar.MONTH)) {
            return sdf.format(theTime.getTime()) + " - " + sdf2.format(weekTime.getTime());
        } else {
            return sdf2.format(theTime.getTime()) + " - " + sdf2.format(weekTime.getTime());
        }
    }

    /**
     * Full month name, with the year added only when it differs from the current year.
     */
    static String formatMonthName(long timeInMillis) {
        Calendar theTime = Calendar.getInstance();
        theTime.setTimeInMillis(timeInMillis);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MMMM yyyy");
        if (theTime.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            return sdf2.format(theTime.getTime());
        } else {
            return sdf3.format(theTime.getTime());
        }
    }

    /**
     * Two-digit day of the month. The first of a month switches to "M/d", so each month's first
     * bar shows its month number, for example "3/1".
     */
    static String formatDayOfMonth(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        Calendar theDate = Calendar.getInstance();
        theDate.setTimeInMillis(timeInMillis);
        String date = simpleDateFormat.format(theDate.getTime());
        if (date.equalsIgnoreCase("01")) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("M/d");
            return sdf2.format(theDate.getTime());
        } else {
            return simpleDateFormat.format(theDate.getTime());
        }
    }

    /**
     * DAY_OF_WEEK_IN_MONTH is 1 for days 1 to 7, so the first weekly bar of each month carries the
     * short month name ("d MMM") and the others only the padded day.
     */
    static String formatDayLabel(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        Calendar theTime = Calendar.getInstance();
        theTime.setTimeInMillis(timeInMillis);
        if (theTime.get(Calendar.DAY_OF_WEEK_IN_MONTH) == 1) {
            return sdf.format(theTime.getTime());
        } else {
            return sdf2.format(theTime.getTime());
        }
    }

    /**
     * MONTH is 0-based, so 0 is January: only January bars show the year.
     */
    static String formatMonthLabel(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM");
        Calendar theTime = Calendar.getInstance();
        theTime.setTimeInMillis(timeInMillis);
        if (theTime.get(Calendar.MONTH) == 0) {
            return sdf.format(theTime.getTime());
        } else {
            return sdf2.format(theTime.getTime());
        }
    }

    /**
     * True when the value reaches the goal, for example 80 against 80. A goal of 0 or below marks
     * every value as above.
     */
    static Boolean isAboveTarget(double value, double targetWeight) {
        return (targetWeight <= 0 || value>=targetWeight);
    }

    static double averageWeight(WeightSummary weightSummary) {
        // Divides the summary's total by its count. A 0/0 gives NaN, which is returned as 0.0.
        // Otherwise the result is rounded up to one decimal: 145.3 / 2 = 72.65 becomes 72.7, and
        // 72.61 also becomes 72.7.
        Double uhm = weightSummary.getTotal() / weightSummary.getCount();
        if (uhm.isNaN()) {
            return 0.0;
        } else {
            // Locale.US fixes "." as the decimal separator, so parseDouble can read the formatted
            // text back whatever the default locale is.
            DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.CEILING);
            return Double.parseDouble(df.format(uhm));
        }
    }

    /**
     * Reads the static targetWeight, so every caller shares one goal. For example, 60 against 80
     * gives 75.
     */
    static double toPercentOfTarget(double weight) {
        return weight / targetWeight * 100;
    }
}

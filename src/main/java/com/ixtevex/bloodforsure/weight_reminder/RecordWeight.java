/*
 * Adds a weight entry or edits one. onCreate loads the entry named by the "id" extra into the
 * static lastWeight and calendar, wires the date text to the date and time dialog and the save and
 * cancel buttons to their listeners, and then sets up the horizontal snapping scale. The scale's
 * adapter is built on a computation thread by RecordWeightAdapterFunction and installed on the
 * main thread by RecordWeightObserver. The weight, the entry and the calendar are static, so the
 * listeners reach them directly.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.pedometer.utility.CustomRecyclerView;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightSelectorAdapter;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightNumber;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Records a weight, or edits one when started with an "id" extra (result 12). The weight is picked
 * on a snapping scale and the time in a two-step date and time dialog.
 */
public class RecordWeight extends SessionGuardActivity implements View.OnClickListener {

    CustomRecyclerView number_weight;
    TextView selected_number;
    FrameLayout recycler_layout;
    TextView date;
    LinearLayoutManager layoutManager;
    List<WeightNumber> items;
    LoadingDialog progressDialog;
    /**
     * This width is passed to WeightSelectorAdapter by createAdapter, so it must hold its final
     * value before the background step builds the adapter.
     */
    float itemWidth;
    WeightDatabaseHelper weightStore;
    WeightPreferences weightPreferences;
    UserPreferences utility;
    DatabaseReference database;
    FirebaseAnalytics analytics;

    /** Shared with the scroll listener and the save button. */
    static double selectedWeight = 40.0;
    /** The entry being edited, when there is an "id" extra. */
    static Weight lastWeight;
    /** Time of the entry; the date and time pickers write into it. */
    static Calendar calendar = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_activity_record);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.record_weight_title);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        setSupportActionBar(toolbar);

        number_weight = findViewById(R.id.number_weight);
        selected_number = findViewById(R.id.selected_number);
        recycler_layout = findViewById(R.id.recycler_layout);
        date = findViewById(R.id.date);

        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("");

        // The calendar is reset to now on every create, because as a static field it would
        // otherwise keep the time of the previous entry.
        calendar = Calendar.getInstance();
        if (getIntent().hasExtra("id")) {
            lastWeight = weightStore.getWeightById(getIntent().getExtras().getInt("id"));
            // When editing, the dialog and the date text start from the stored entry's time and
            // not from now.
            calendar.setTimeInMillis(lastWeight.getDateTime());
        }
        date.setText(formatDate(calendar.getTimeInMillis()));
        date.setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(new RecordWeightSaveClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new RecordWeightCancelClickListener(this));

        // Snapping centres the nearest tick after each scroll or fling. The scroll listener gets
        // the same snap helper.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        number_weight.setLayoutManager(layoutManager);
        number_weight.setHasFixedSize(true);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(number_weight);
        number_weight.setOnFlingListener(snapHelper);
        number_weight.addOnScrollListener(new RecordWeightScrollListener(this, snapHelper));

        // The emitted true only triggers the chain. Building the scale of about 2300 items runs
        // off the main thread, and the result comes back on the main thread because the observer
        // touches views.
        Observable.just(true)
                .subscribeOn(Schedulers.computation())
                .map(new RecordWeightAdapterFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordWeightObserver(this));
    }

    WeightSelectorAdapter createAdapter() {
        return new WeightSelectorAdapter(this, weightScale(), itemWidth);
    }

    /**
     * 20.0 to 250.0 kg in steps of 0.1, whole kilos large, with a hidden item at each end.
     * Values are i / 10.0, so they equal the parsed or stored weight of the same text.
     */
    static List<WeightNumber> weightScale() {
        // i runs from 199 to 2501, which gives 2303 items. For example, 725 becomes 72.5, a small
        // tick, and 720 becomes 72.0, a large one. Adding 0.1 step by step would drift, since 0.1
        // + 0.2 is not 0.3, and then the exact comparison in indexOf would miss.
        List<WeightNumber> numbers = new ArrayList<>();
        for (int i = 199; i <= 2501; i++) {
            numbers.add(new WeightNumber(i / 10.0, i % 10 == 0));
        }
        return numbers;
    }

    /** Index of value in items, or 0 when it is not there. */
    static int indexOf(List<WeightNumber> items, double value) {
        // The comparison is exact and the first match wins. A value not on the scale, such as
        // 72.55, gives 0, which is the leading hidden item.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue() == value) {
                return i;
            }
        }
        return 0;
    }

    /** The date text opens the date and time dialog. */
    @Override
    public void onClick(View v) {
        // Only the date text registers this listener, so every click opens the dialog.
        showDateDialog();
    }

    /** The date dialog first, then the time; its buttons are set by the two click listeners. */
    void showDateDialog() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.weight_date_time_dialog))
                .setCancelable(true)
                .create();
        View holder = dialog.getHolderView();
        DatePicker datePicker = holder.findViewById(R.id.date_picker);
        TimePicker timePicker = holder.findViewById(R.id.time_picker);
        TextView dateText = holder.findViewById(R.id.date_time);
        Button cancelButton = holder.findViewById(R.id.cancel);
        Button nextButton = holder.findViewById(R.id.next);
        // The time when the dialog opens is captured before either picker can change the calendar,
        // and it is handed to the cancel button's listener.
        long time = calendar.getTimeInMillis();
        dateText.setText(formatDateTime(time));
        // Dates after today cannot be picked, so an entry cannot be placed in the future.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this, dateText));
        // setCurrentHour takes 0 to 23, which matches HOUR_OF_DAY whatever format the picker
        // displays.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimeChangedListener(this, dateText));
        cancelButton.setOnClickListener(new DateDialogClickListener(this, datePicker, time, dialog, cancelButton, nextButton, timePicker));
        nextButton.setOnClickListener(new DateTimeToggleClickListener(this, datePicker, cancelButton, nextButton, timePicker, dialog));
        dialog.show();
    }

    static String formatDate(long time) {
        // A new formatter is made on each call, because SimpleDateFormat keeps mutable state.
        // Month names follow the device locale.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(time);
    }

    static String formatDateTime(long time) {
        // hh gives a 12-hour clock with the a marker, so 14:05 shows as 02:05 PM.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(time);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes back but still falls through to the superclass call instead of
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

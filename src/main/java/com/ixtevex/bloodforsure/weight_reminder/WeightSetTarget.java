/*
 * Edits the weight goal with a switch and a horizontal, snapping number scale. The scale's adapter
 * is built on a computation thread and handed to the main thread through RxJava. Turning the
 * switch on scrolls the scale to the stored goal, or to 40 kg when none is stored. The scroll
 * listener records the centred value in the static selectedTarget, and onPause writes either that
 * goal or just the disabled flag to WeightPreferences. Leaving by back or by the toolbar arrow
 * returns result 5.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.pedometer.utility.CustomRecyclerView;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightSelectorAdapter;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightNumber;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Screen for the weight goal: a switch turns the goal on or off, and a snapping scale picks it.
 * The choice is saved on pause.
 */
public class WeightSetTarget extends SessionGuardActivity implements CompoundButton.OnCheckedChangeListener {

    CustomRecyclerView number_weight;
    TextView selected_number;
    TextView switch_status;
    Switch m_switch;
    LinearLayout hide_with_switch;
    FrameLayout recycler_layout;

    /**
     * Kept so onCheckedChanged can jump the scale to a given value's index.
     */
    LinearLayoutManager layoutManager;
    /**
     * The scale's values, which RecordWeight.indexOf searches to turn a goal into a list position.
     */
    List<WeightNumber> items;
    LoadingDialog progressDialog;
    WeightPreferences preferences;
    /**
     * Passed into the adapter and used for the scroll offset in onCheckedChanged.
     */
    float density;
    FirebaseAnalytics analytics;
    UserPreferences utility;

    /**
     * Static, so the scroll listener can write it and onPause can save it.
     */
    static double selectedTarget = 40.0;
    /**
     * The goal the scale is moved to when the switch turns on.
     */
    double currentValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_activity_set_target);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.water_title_activity_set_target);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        setSupportActionBar(toolbar);

        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("");

        // A horizontal list that is not reversed, so values follow their order in the list from
        // left to right.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        number_weight.setLayoutManager(layoutManager);
        number_weight.setHasFixedSize(true);
        // LinearSnapHelper settles the item nearest the centre after a scroll or fling, so the
        // scale always comes to rest on one value.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(number_weight);
        number_weight.setOnFlingListener(snapHelper);
        // The listener gets the snap helper so it can find the centred item and write it to
        // selectedTarget.
        number_weight.addOnScrollListener(new WeightSetTargetScrollListener(this, snapHelper));

        m_switch.setOnCheckedChangeListener(this);

        AnalyticsHelper.logSelectContentSecond(utility, analytics, "Water_and_Weight", "WEIGHT_Set Target");

        // Building the scale runs off the main thread; observeOn hands the result back to the main
        // thread, since views may only be touched there.
        Observable.just(true)
                .subscribeOn(Schedulers.computation())
                .map(new WeightSetTargetAdapterFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeightSetTargetObserver(this));
    }

    WeightSelectorAdapter createAdapter() {
        // Builds the adapter from the scale values that RecordWeight.weightScale supplies, with
        // the screen density.
        return new WeightSelectorAdapter(this, RecordWeight.weightScale(), density);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        if (checked) {
            // The on state hides hide_with_switch; turning the switch off shows it again.
            switch_status.setText(R.string.water_set_target_on);
            hide_with_switch.setVisibility(View.GONE);
            // A goal of 0 means none, so the scale starts at 40 kg.
            currentValue = preferences.getGoal() == 0 ? 40.0 : preferences.getGoal();
            // Set here too, so a goal saved before any scroll equals the starting value rather
            // than a value left from an earlier screen.
            selectedTarget = currentValue;
            // The cast applies to density before the division, so the offset is the truncated
            // density divided by 32 in integer arithmetic.
            layoutManager.scrollToPositionWithOffset(RecordWeight.indexOf(items, currentValue), (int) density / 32);
            // Posted so it runs after the scroll above has been laid out.
            number_weight.post(new WeightSetTargetSnapRunnable(this));
        } else {
            switch_status.setText(R.string.water_set_target_off);
            hide_with_switch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        // Saving on pause covers every way of leaving the screen, not only the back button.
        if (m_switch.isChecked()) {
            preferences.saveGoal(true, selectedTarget);
        } else {
            preferences.saveEnabled(false);
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Result 5 tells the calling screen the goal screen has closed.
        setResult(5);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow goes through onBackPressed, so it also sets result 5.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Activity for choosing a daily calorie target on a horizontal, snapping number picker. onCreate
 * binds views, injects dependencies, restores the saved target and attaches the scroll listener.
 * loadCalorieValues then builds the adapter off the main thread, and CalorieTargetObserver
 * installs it and scrolls to the selection. The chosen value lives in the static selectedCalorie,
 * which CalorieScrollListener writes and onPause saves to calorieStore.
 */
package com.ixtevex.bloodforsure.calorie;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearSnapHelper;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.calorie.GraphAdapter.CalorieSelectorAdapter;
import com.ixtevex.bloodforsure.calorie.Utility.CustomRecyclerView;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CalorieSetTarget extends SessionGuardActivity {


    CustomRecyclerView number_steps;
    TextView selected_number;
    FrameLayout recycler_layout;


    LinearLayoutManager layoutManager;
    UserPreferences appSettings;
    /**
     * Shared with the scroll listener and the observer; onCreate replaces the initial 100 before
     * any scrolling.
     */
    static int selectedCalorie = 100;
    List<Integer> calorieValues;

    public LoadingDialog loadingDialog;
    CaloriePreferences calorieStore;
    float defaultCalorie;
    FirebaseAnalytics firebaseAnalytics;


    @Override
    public void onBackPressed() {
        // Result code 5 is set before super so that the caller receives it when the activity
        // finishes.
        setResult(5);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calorie_set_target);
        ButterKnife.bind(this);
        VmedoApplication app = (VmedoApplication) getApplication();
        // Injection must come before the calorieStore read below, which would otherwise hit a null
        // field.
        app.getAppComponent().inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.water_title_activity_set_target);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_pedometer));
        setSupportActionBar(toolbar);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("");
        // A stored target of 0 counts as unset and becomes 500; a stored 1200 is kept as 1200.
        selectedCalorie = calorieStore.getTarget() == 0 ? 500 : calorieStore.getTarget();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        number_steps.setLayoutManager(layoutManager);
        number_steps.setHasFixedSize(true);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(number_steps);
        number_steps.setOnFlingListener(snapHelper);
        // calorieValues is still null at this point; the observer fills it when it installs the
        // adapter.
        number_steps.addOnScrollListener(new CalorieScrollListener(this, snapHelper));
        AnalyticsHelper.logSelectContentThird(appSettings, firebaseAnalytics, "Activities", "CALORIE_Set Target");

        loadCalorieValues();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Saving on pause keeps the target even if the activity ends without a back press.
        calorieStore.setTarget(selectedCalorie);
        super.onPause();
    }

    /**
     * Method to load values on the screen for user selection.
     *
     */
    private void loadCalorieValues() {
        // The adapter is built on the computation scheduler; the observer touches views, so
        // results are delivered on the main thread.
        Observable
                .just(defaultCalorie)
                .subscribeOn(Schedulers.computation())
                .map(new CalorieAdapterMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalorieTargetObserver(this));
    }

    /**
     * Creates the adapter with all calorie values
     * that can be selected, in steps of 100
     * @return
     */
    CalorieSelectorAdapter createAdapter(float defaultCalorie) {
        List<Integer> values = new ArrayList<>();
        int i = 0;
        // The do-while yields 52 values (0, 100, ... 5100), so a value's index equals value/100,
        // which the observer relies on when it scrolls.
        do {
            values.add(i);
            i = i + 100;
        } while (i <= 5100);
        return new CalorieSelectorAdapter(values, defaultCalorie);
    }

}

/*
 * Lets the user pick a step target from a horizontal, snapping list of values. onCreate binds the
 * views, injects dependencies, restores the saved target and attaches a LinearSnapHelper and
 * StepsScrollListener to the list. loadStepOptions then builds the StepsSelectorAdapter on a
 * computation thread through StepsAdapterMapper and hands it to TargetObserver on the main thread,
 * which installs it and scrolls to the current target. While the list scrolls, the listener writes
 * the centred value into targetSteps and the label, and onPause saves targetSteps.
 */
package com.ixtevex.bloodforsure.pedometer;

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
import com.ixtevex.bloodforsure.pedometer.Adapter.StepsSelectorAdapter;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.pedometer.utility.CustomRecyclerView;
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

public class PedometerSetTarget extends SessionGuardActivity {
    /**
     * Filled by TargetObserver.onNext with the adapter's items; StepsScrollListener indexes it by
     * adapter position, so it must hold the same list as the adapter.
     */
    List<Integer> stepOptions;
    CustomRecyclerView number_steps;
    TextView selected_number;
    FrameLayout recycler_layout;
    StepsPreferences preferences;
    /**
     * Injected; it sets the adapter's item width, and half of it is the offset TargetObserver
     * scrolls to.
     */
    float itemWidth;
    UserPreferences stepsHistory;
    FirebaseAnalytics analytics;

    public LoadingDialog loadingDialog;

    LinearLayoutManager layoutManager;
    /**
     * Read and written by StepsScrollListener and TargetObserver as well; being static, it keeps
     * the last value across instances until onCreate reloads it from preferences.
     */
    static int targetSteps = 6000;

    @Override
    public void onBackPressed() {
        // Result code 5 goes back to the starting activity before the screen finishes.
        setResult(5);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedometer_set_target);
        // Must follow setContentView, since the bound views are looked up in the inflated layout.
        ButterKnife.bind(this);
        // Inject dependencies from the app component.
        ((VmedoApplication)getApplication()).getAppComponent().inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.water_title_activity_set_target));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_pedometer));
        setSupportActionBar(toolbar);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("");
        // A stored 0 counts as no target and becomes 6000.
        targetSteps = preferences.loadValue() == 0 ? 6000:preferences.loadValue();
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        number_steps.setLayoutManager(layoutManager);
        number_steps.setHasFixedSize(true);
        final SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(number_steps);
        number_steps.setOnFlingListener(snapHelper);
        number_steps.addOnScrollListener(new StepsScrollListener(this, snapHelper));
        AnalyticsHelper.logSelectContent(stepsHistory, analytics,"Activities", "PEDOMETER_Set Target");
        loadStepOptions();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        // Saves whatever value the scroll listener last centred, however the user leaves the
        // screen.
        preferences.saveValue(targetSteps);
        super.onPause();
    }

    public void loadStepOptions(){
        Observable.just(true)
                .subscribeOn(Schedulers.computation())
                .map(new StepsAdapterMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TargetObserver(this));
    }

    StepsSelectorAdapter createAdapter(){
        List<Integer> steps = new ArrayList<>();
        // The break comes after the add, so the list runs 1000, 1100 up to and including 50000,
        // which is 491 entries; position p holds 1000 + 100 × p, the layout TargetObserver relies
        // on.
        for(int i  = 1000;;i+=100){
            steps.add(i);
            if(i >= 50000){
                break;
            }
        }
        System.out.println(steps.toString());
        return new StepsSelectorAdapter(steps, itemWidth);
    }
}

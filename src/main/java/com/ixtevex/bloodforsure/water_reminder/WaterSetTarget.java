/*
 * Lets the user turn a daily water target on or off and pick a glass count from 0 to 100 on a
 * horizontal, snapping RecyclerView. As the list scrolls, WaterSetTargetScrollListener writes the
 * centred item's position into the static selectedGlasses and into selected_number. onResume reads
 * the saved daily target to set the switch, and the switch's listener hides or shows the mask and
 * scrolls toward the saved count. onPause saves either the selected count or the default, so every
 * pause writes preferences. Back navigation reports result code 5 to the caller.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearSnapHelper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGlassSelectorAdapter;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterCount;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class WaterSetTarget extends SessionGuardActivity implements CompoundButton.OnCheckedChangeListener {

    UserPreferences appTracker;
    FirebaseAnalytics analytics;
    WaterPreferences settings;

    RecyclerView number_glasses;

    TextView selected_number;

    TextView switch_status;

    Switch m_switch;

    LinearLayout hide_with_switch;

    /**
     * Static, so it is shared with the scroll listener and outlives a single activity instance; 6
     * is the default count.
     */
    static int selectedGlasses = 6;

    /**
     * Injected before the adapter is built from it in onCreate.
     */
    float glassSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_activity_set_target);

        // Inject Dependencies
        VmedoApplication application =  (VmedoApplication) getApplication();
        application.getAppComponent().inject(this);

        // Binds after injection; the switch and list fields are used just below.
        ButterKnife.bind(this);

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        setSupportActionBar(toolbar);

        // instantiate preferences
        settings = new WaterPreferences(this);

        // Set on/off listeners
        m_switch.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        number_glasses.setLayoutManager(layoutManager);
        number_glasses.setHasFixedSize(true);

        // An item's position equals its glass count, because createGlassOptions holds 0 through
        // 100 in order.
        RecyclerView.Adapter adapter = new WaterGlassSelectorAdapter(createGlassOptions(), glassSize);
        number_glasses.setAdapter(adapter);

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(number_glasses);
        number_glasses.setOnFlingListener(snapHelper);

        // Keeps selectedGlasses in step with the snapped item.
        number_glasses.addOnScrollListener(new WaterSetTargetScrollListener(this, snapHelper, layoutManager));

        AnalyticsHelper.logSelectContentSecond(this.appTracker, this.analytics, "Water_and_Weight", "WATERREMINDER_Set Target");
    }

    @Override
    public void onBackPressed() {

        // Result code 5 is set before the base class finishes the activity.
        setResult(5);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // There is no return here, so the item also reaches the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {

        // Saves the centred count when the target is on; otherwise saves the default with the
        // target disabled.
        if (m_switch.isChecked())
            settings.setEnabledWithValue(true, selectedGlasses);
        else {
            settings.setEnabledWithDefault(false);
        }

        super.onPause();
    }

    /**
     * A nonzero saved target turns the switch on. Calling setChecked(false) on an already
     * unchecked switch fires no listener, so the off text and the mask are set here directly.
     */
    @Override
    protected void onResume() {

        // Load preferences
        if (settings.getDailyTarget() != 0)
            m_switch.setChecked(true);
        else {
            m_switch.setChecked(false);
            switch_status.setText(R.string.water_set_target_off);
            hide_with_switch.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {

        if (checked) {

            switch_status.setText(R.string.water_set_target_on);
            hide_with_switch.setVisibility(View.GONE);
            // A saved target of 0 means none, so the count falls back to 6.
            selectedGlasses = (settings.getDailyTarget() == 0) ? 6 : settings.getDailyTarget();
            // Scrolls the list to position selectedGlasses + 1; the scroll listener then
            // recomputes selectedGlasses from whichever item ends up centred.
            number_glasses.smoothScrollToPosition(selectedGlasses + 1);
        } else {
            switch_status.setText(R.string.water_set_target_off);
            hide_with_switch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds 101 entries, from WaterCount(0) to WaterCount(100).
     */
    public List<WaterCount> createGlassOptions() {

        List<WaterCount> glassOptions = new ArrayList<>();

        for (int i = 0; i <= 100; ++i)
            glassOptions.add(new WaterCount(i));

        return glassOptions;
    }

}

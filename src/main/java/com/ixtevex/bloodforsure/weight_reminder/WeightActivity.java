/*
 * Hosts the weight tracker: after its dependencies are injected and the toolbar is set up, it
 * places WeightTabFragment in R.id.frame and leaves the rest of the screen to that fragment.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTabFragment;

/**
 * Host screen for the weight tracker; it shows WeightTabFragment inside R.id.frame.
 */
public class WeightActivity extends SessionGuardActivity {

    UserPreferences utility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is reused from the water reminder; it must hold R.id.toolbar and R.id.frame.
        setContentView(R.layout.water_activity_home_fragment);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.weight_title);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        // Installing the toolbar as the action bar is what delivers its navigation icon to
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        // On re-creation the fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new WeightTabFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow acts like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Hosts the pedometer screen: onCreate styles the toolbar and makes it the action bar, schedules
 * the step job through HomeScreen.scheduleStepJob, and on a fresh start puts a StepsTabFragment
 * into the frame container. The toolbar's navigation icon leads to onBackPressed.
 */
package com.ixtevex.bloodforsure.pedometer;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTabFragment;

public class PedometerMainActivity extends SessionGuardActivity {
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pedometer_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.pedometer);

        Drawable overflowIcon = toolbar.getOverflowIcon();
        // SRC_ATOP keeps the overflow icon's shape and paints it in the steps accent colour.
        overflowIcon.setColorFilter(this.getResources().getColor(R.color.colorAccentSteps ), PorterDuff.Mode.SRC_ATOP);
        toolbar.setOverflowIcon(overflowIcon);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_pedometer));
        setSupportActionBar(toolbar);
        // Runs on every create, including recreation, because it comes before the saved-state
        // check below.
        HomeScreen.scheduleStepJob(this);
        //Show the StepsTabFragment in the 'frame' container
        if (findViewById(R.id.frame) != null) {
            // On recreation the fragment manager restores the fragment it already held, so adding
            // another here would put a second StepsTabFragment in the frame.
            if (savedInstanceState != null) {
                return;
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            //attaching the fragment
            fragmentTransaction.add(R.id.frame, new StepsTabFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon reports android.R.id.home; the item still goes on to the superclass,
        // whose answer is returned.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Hosts the water reminder home screen. After the session-guarded base setup it injects
 * dependencies, tints the toolbar's overflow icon, swaps in the water back icon, and places a
 * WaterTabFragment into the frame container on first creation only. The toolbar's home button is
 * routed to back navigation.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTabFragment;

public class WaterActivity extends SessionGuardActivity {

    UserPreferences appTracker;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_activity_home_fragment);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Inject Dependencies
        VmedoApplication application =  (VmedoApplication) getApplication();
        // Fills appTracker through the app component before any later use.
        application.getAppComponent().inject(this);

        // Fix color of overflow
        Drawable drawable = toolbar.getOverflowIcon();
        // SRC_ATOP tints the existing overflow drawable with the accent colour and keeps its
        // shape; getOverflowIcon must not return null here.
        drawable.setColorFilter(getResources().getColor(R.color.water_colorAccent), PorterDuff.Mode.SRC_ATOP);
        toolbar.setOverflowIcon(drawable);

        // Fix color and icon of back button
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        setSupportActionBar(toolbar);

        // Only layouts that contain the frame container get a fragment.
        if (findViewById(R.id.frame) != null) {
            // On recreation the fragment manager restores the earlier fragment, so adding another
            // one would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.frame, new WaterTabFragment()).commit();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // There is no return here, so after onBackPressed the item still reaches the
            // superclass handler.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Screen that hosts the calorie tabs. onCreate sets up a toolbar with a tinted overflow icon and a
 * back arrow, then adds a CalorieTabFragment into the frame container, but only on first creation.
 * The toolbar's home arrow is routed to onBackPressed.
 */
package com.ixtevex.bloodforsure.calorie;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTabFragment;

public class CalorieActivity extends SessionGuardActivity {
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calorie);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_calorie);
        Drawable drawable = toolbar.getOverflowIcon();
        // SRC_ATOP tints the icon's opaque pixels with the accent color and keeps its shape.
        drawable.setColorFilter(getResources().getColor(R.color.colorAccentSteps), PorterDuff.Mode.SRC_ATOP);
        toolbar.setOverflowIcon(drawable);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_pedometer));
        setSupportActionBar(toolbar);
        if (findViewById(R.id.frame) != null) {
            // On recreation the fragment manager restores the existing fragment itself, so adding
            // another would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            CalorieTabFragment caloriesTabFragment = new CalorieTabFragment();
            fragmentTransaction.add(R.id.frame, caloriesTabFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like back; the call still falls through to super for every item.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}

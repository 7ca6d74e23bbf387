/*
 * Loads the user's four notification flags for one group and lets each switch write its own flag
 * back. onCreate builds the reference to the user's notification node and starts a single read
 * with NotificationSettingsListener. It then gives each switch a NotificationSwitchListener
 * holding that switch's database key. notificationRef has to be set before any switch listener
 * fires, because every write goes through it.
 */
package com.ixtevex.bloodforsure.health_community;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Switch;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.database.DatabaseReference;

/**
 * The user's notification switches for one group ("groupId" extra), kept in
 * <groupId>/members/<uid>/notification. Each switch is written as soon as it changes.
 */
public class NotificationSettings extends SessionGuardActivity {
    /**
     * Injected in onCreate; it supplies the signed-in user's uid for the path.
     */
    UserPreferences userPreferences;
    DatabaseReference databaseRef;
    Switch accept_switch;
    Switch step_count_switch;
    Switch birthday_switch;
    Switch target_switch;
    DatabaseReference notificationRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.notification_settings);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        accept_switch = findViewById(R.id.accept_switch);
        step_count_switch = findViewById(R.id.step_count_switch);
        birthday_switch = findViewById(R.id.birthday_switch);
        target_switch = findViewById(R.id.target_switch);

        notificationRef = databaseRef.child(getIntent().getStringExtra("groupId")).child("members")
                .child(userPreferences.getFirebaseUid()).child("notification");
        // The single read completes asynchronously after onCreate returns, so the switch listeners
        // below are already attached when its value arrives.
        notificationRef.addListenerForSingleValueEvent(new NotificationSettingsListener(this));
        // Each key names one child under notification, and the switch writes true or false there.
        accept_switch.setOnCheckedChangeListener(new NotificationSwitchListener(this, "userAcceptation"));
        step_count_switch.setOnCheckedChangeListener(new NotificationSwitchListener(this, "pedometerLeader"));
        birthday_switch.setOnCheckedChangeListener(new NotificationSwitchListener(this, "birthday"));
        target_switch.setOnCheckedChangeListener(new NotificationSwitchListener(this, "pedometerTargetAchieved"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation acts as back, and returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

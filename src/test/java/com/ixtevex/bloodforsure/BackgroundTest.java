/*
 * Robolectric tests of the app's background work: reminder alarms, boot and update receivers, the
 * location, medical-id and steps jobs, and the weight reminder. Each test starts from
 * CoreTestSupport.fresh, signs a user in, fires a receiver or opens the home screen, then runs the
 * job service that was started with runJob. They check scheduled alarms by their "type" extra,
 * posted notifications by id, and Firebase values through read.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.home;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.runJob;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.ixtevex.bloodforsure.utility.AlaramManagerVmedo;
import com.ixtevex.bloodforsure.utility.AppUpdatedReceiverVmedo;
import com.ixtevex.bloodforsure.utility.BootReciverVmedo;
import com.ixtevex.bloodforsure.utility.FireBaseJobServiceHourlySteps;
import com.ixtevex.bloodforsure.utility.FireBaseLocationJobService;
import com.ixtevex.bloodforsure.utility.FireBaseMedicalIdBootJobService;
import com.ixtevex.bloodforsure.utility.JobStatePreferences;
import com.ixtevex.bloodforsure.utility.StepsCompleteJobService;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Before
    public void fresh() {
        // Resets the database, Firebase auth and the Google sign-in store, so results from one
        // test never carry into the next.
        CoreTestSupport.fresh();
    }

    /**
     * Reads the type extra from each pending alarm's intent; since the shadow keeps every
     * scheduled alarm, a duplicate would show as a repeated type.
     */
    private static List<String> alarmTypes() {
        List<String> types = new ArrayList<>();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            types.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra("type"));
        }
        // Sorting makes the comparison independent of the order the alarms were set in.
        java.util.Collections.sort(types);
        return types;
    }

    @Test
    public void homeArmsTheRemindersOnceAndTheLocationAlarmSavesADonorsPlace() throws Exception {
        // A complete profile is needed, since it supplies the O+ blood group that the saved
        // location is filed under.
        signIn(true);
        home();
        // Opening home sets alarms of types 0 to 4 exactly once each, marks the jobs as started
        // and enables the boot receiver.
        assertEquals(java.util.Arrays.asList("0", "1", "2", "3", "4"), alarmTypes());
        assertTrue(new JobStatePreferences(app()).isJobStarted());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app().getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app(), BootReciverVmedo.class)));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        here.setTime(System.currentTimeMillis());
        // The simulated fix is what the location job reads when it runs.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Type "0" is the alarm that starts the location job, so runJob can find it in the started
        // services.
        new AlaramManagerVmedo().onReceive(app(), new Intent(app(), AlaramManagerVmedo.class).putExtra("type", "0"));
        runJob(FireBaseLocationJobService.class);
        // After the location job, the hourly steps service is the next service started.
        assertEquals(FireBaseJobServiceHourlySteps.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // The place is stored under the user's blood group and UID from signIn.
        Map<?, ?> place = (Map<?, ?>) read("new_database/bloodgroup/O+/" + UID);
        // A tolerance of 1e-9 allows for double rounding on the way through the database.
        assertEquals(12.97, (Double) place.get("lat"), 1e-9);
        assertEquals(77.59, (Double) place.get("lon"), 1e-9);
        // After the location alarm fires, the alarm list is still one of each type, so it was
        // re-armed and not duplicated.
        assertEquals(java.util.Arrays.asList("0", "1", "2", "3", "4"), alarmTypes());
    }

    @Test
    public void bootAndAnUpdateRearmTheAlarmsAndTheMedicalIdJobShowsTheLockScreenCard() {
        UserPreferences preferences = signIn(true);
        preferences.setLockNotification(true);
        // Each receiver is paired with the broadcast action it handles, so one loop body checks
        // both paths.
        Object[][] receivers = {{new BootReciverVmedo(), Intent.ACTION_BOOT_COMPLETED},
                {new AppUpdatedReceiverVmedo(), Intent.ACTION_MY_PACKAGE_REPLACED}};
        for (Object[] receiver : receivers) {
            ((BroadcastReceiver) receiver[0]).onReceive(app(), new Intent((String) receiver[1]));
            // Boot and update re-arm only types 0 to 3; type 4 does not come back after these
            // broadcasts.
            assertEquals(java.util.Arrays.asList("0", "1", "2", "3"), alarmTypes());
            runJob(FireBaseMedicalIdBootJobService.class);
            NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
            // The lock-screen card is looked up by the fixed id the medical-id job posts it under.
            Notification card = shadowOf(manager).getNotification(212112112);
            assertNotNull(card);
            // FLAG_ONGOING_EVENT marks the card as one the user cannot swipe away.
            assertTrue((card.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            // Clearing notifications lets the second pass prove the card is posted again by its
            // own job run.
            manager.cancelAll();
        }
    }

    @Test
    public void theEveningAlarmPostsTheStepTargetOnTheStepsChannel() {
        signIn(true);
        GoogleSignIn.getClient(app(), GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent();
        // A bare intent with type "2" is enough; the receiver reads only the type extra.
        new AlaramManagerVmedo().onReceive(app(), new Intent().putExtra("type", "2"));
        // After handling type 2, exactly one type-2 alarm is scheduled and no others.
        assertEquals(java.util.Arrays.asList("2"), alarmTypes());
        runJob(StepsCompleteJobService.class);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification target = shadowOf(manager).getNotification(45);
        // With no steps recorded the expected text uses 6000, the same fallback target
        // StepsJobListener uses.
        assertEquals(String.format(app().getString(R.string.steps_away_from_target), 6000L), target.extras.getString(Notification.EXTRA_TEXT));
        // The channel must exist, since on newer Android versions a notification without a
        // registered channel is not shown.
        assertNotNull(manager.getNotificationChannel(target.getChannelId()));
    }

    @Test
    public void theWeightAlarmRemindsOnlyWhileNoWeightIsRecorded() {
        signIn(true);
        // Type "4" is the weight reminder; no weight has been recorded for this user.
        new AlaramManagerVmedo().onReceive(app(), new Intent().putExtra("type", "4"));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is expected under notification id 0.
        Notification reminder = shadowOf(manager).getNotification(0);
        assertEquals(app().getString(R.string.weight_notification_title), reminder.extras.getString(Notification.EXTRA_TITLE));
    }
}

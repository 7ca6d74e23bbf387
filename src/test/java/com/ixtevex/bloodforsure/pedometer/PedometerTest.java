/*
 * Tests the step tracker end to end under Robolectric, after each test resets state and signs in.
 * walk feeds cumulative step counter readings, which today's screen turns into a count, calories,
 * distance and an hourly graph. The same figures are saved in the local step database and mirrored
 * to the backend's pedometer and calorie nodes. Further tests cover the day, week and month
 * trends, the alarm-started sync jobs, the target-reached notification and its share screen, the
 * default target, height-based goals, period sums and the database upgrade.
 */
package com.ixtevex.bloodforsure.pedometer;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.fresh;
import static com.ixtevex.bloodforsure.CoreTestSupport.home;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.page;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.runJob;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.show;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrack;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrends;
import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobService;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobServiceAppOpen;
import com.ixtevex.bloodforsure.utility.AlaramManagerVmedo;
import com.ixtevex.bloodforsure.utility.StepsCompleteJobService;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {

    /**
     * Start of today as DateUtils computes it. It is the key for day records both locally and in
     * the backend, and JUnit computes it once per test instance.
     */
    private final long today = DateUtils.getCalendar().getTimeInMillis();

    @Before
    public void setUp() {
        fresh();
        signIn(true);
    }

    /**
     * A Google account whose Fit records the step counter: the stand-in keeps each reading's steps
     * since the one before.
     */
    static void walk(float... counts) {
        // Asks for the sign-in intent, adds a step counter sensor and subscribes the recording
        // client. Only then are the readings sent, so they are recorded.
        GoogleSignIn.getClient(app(), GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent();
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        Fitness.getRecordingClient(app(), GoogleSignIn.getLastSignedInAccount(app())).subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE);
        for (float count : counts) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)).setValues(new float[]{count})
                    .setTimestamp(System.nanoTime()).build());
        }
    }

    @Test
    public void todaysStepsAreReadFromGoogleFitShownByTheHourStoredAndMirrored() throws Exception {
        // Cumulative readings of 1000 then 1500 mean 500 steps today.
        walk(1000, 1500);
        PedometerMainActivity screen = start(PedometerMainActivity.class);
        Intent consent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The screen asks for Fit consent through startActivityForResult. Answering RESULT_OK,
        // with the request intent as data, lets it read the steps.
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK, consent);
        View track = page(screen, StepsTrack.class).getView();
        // The count reads as steps over the default target of 6000.
        idleUntil(() -> text(track, R.id.count).equals("500/6000"));
        // 170 cm and 60 kg: 0.55 x 132.3 lb / 2000 cal and 1 / 1250 km a step.
        assertEquals("18 cal", text(track, R.id.calorie));
        // 500 steps / 1250 per km = 0.40 km.
        assertEquals("0.40 km", text(track, R.id.distance));
        DayGraphAdapter hours = (DayGraphAdapter) ((RecyclerView) track.findViewById(R.id.graph)).getAdapter();
        // All 500 steps were taken this hour, so the graph entry at the current hour index carries
        // them.
        idleUntil(() -> hours.getItems().get(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).getLimit() == 500);

        assertEquals(500, new StepsDatabaseHelper(app()).getTodaySteps());
        Map<?, ?> day = (Map<?, ?>) read("new_database/pedometer/" + UID + "/" + today);
        // The backend returns whole numbers as Long, so the values are compared with 500L and 18L.
        assertEquals(500L, day.get("steps"));
        assertEquals(18L, day.get("calorie"));
        assertEquals(18L, read("new_database/calorie/" + UID + "/" + today + "/Pedometer"));
    }

    @Test
    public void trendsShowTheDayWeekAndMonthOfTheStepsInTheDatabase() throws Exception {
        Calendar day = DateUtils.getCalendar();
        // Today's record is 3000 steps against a 6000 target with 100 calories.
        db("new_database/pedometer/" + UID + "/" + today).setValue(new Steps(3000, today, 6000, 100));
        day.add(Calendar.DATE, -40);
        // A 9000-step day 40 days back cannot fall in the current week or month, so it must not
        // change any of the totals below.
        db("new_database/pedometer/" + UID + "/" + day.getTimeInMillis()).setValue(new Steps(9000, day.getTimeInMillis(), 6000, 300));
        PedometerMainActivity screen = start(PedometerMainActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        View trends = page(screen, StepsTrends.class).getView();
        idleUntil(() -> text(trends, R.id.total_count).equals("3000 / 6000"));
        assertEquals("100", text(trends, R.id.calorie));
        // 3000 / 1250 = 2.40 km.
        assertEquals("2.40 Km", text(trends, R.id.total_distance));

        // A week shows its daily average and its total, and so does a month.
        show((Spinner) trends.findViewById(R.id.graph_type), 1);
        // Spinner item 1 is the week view. The average is integer division, 3000 / 7 = 428, and
        // the total stays 3000 because the old day is excluded.
        idleUntil(() -> text(trends, R.id.total_count).equals(3000 / 7 + " / 6000"));
        assertEquals("3000", text(trends, R.id.total_steps));
        show((Spinner) trends.findViewById(R.id.graph_type), 2);
        // The month average divides by the current month's length, so a 30-day month shows 3000 /
        // 30 = 100.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        idleUntil(() -> text(trends, R.id.total_count).equals(3000 / days + " / 6000"));
        assertEquals("3000", text(trends, R.id.total_steps));
    }

    @Test
    public void theSyncJobsStoreTheDaysStepsAtTheAlarmAndAtAppOpen() throws Exception {
        walk(1000, 1500);
        // Type "1" on the alarm leads to the sync job. The test waits for the job to stop itself
        // before reading the stores.
        new AlaramManagerVmedo().onReceive(app(), new Intent().putExtra("type", "1"));
        FirebaseJobService job = runJob(FirebaseJobService.class);
        idleUntil(() -> shadowOf(job).isStoppedBySelf());
        // getDaySteps returns steps then calories, here 500 and 18.
        assertArrayEquals(new int[]{500, 18}, new StepsDatabaseHelper(app()).getDaySteps(today));
        assertEquals(500L, ((Map<?, ?>) read("new_database/pedometer/" + UID + "/" + today)).get("steps"));
        assertEquals(18L, read("new_database/calorie/" + UID + "/" + today + "/Pedometer"));

        // Wiping the backend before the app-open job shows that the job writes the day again from
        // local data, and the job also records today as the pedometer date.
        db("new_database").removeValue();
        home();
        FirebaseJobServiceAppOpen appOpen = runJob(FirebaseJobServiceAppOpen.class);
        idleUntil(() -> shadowOf(appOpen).isStoppedBySelf());
        assertEquals(500L, ((Map<?, ?>) read("new_database/pedometer/" + UID + "/" + today)).get("steps"));
        assertEquals(today, new UserPreferences(app()).getPedometerDate());
    }

    @Test
    public void aReachedTargetIsNotifiedAndItsScreenSharesAScreenshot() throws Exception {
        // Readings of 1000 then 8000 give 7000 steps, which is past the 6000 target.
        walk(1000, 8000);
        new AlaramManagerVmedo().onReceive(app(), new Intent().putExtra("type", "2"));
        StepsCompleteJobService job = runJob(StepsCompleteJobService.class);
        idleUntil(() -> shadowOf(job).isStoppedBySelf());
        // The target notification has id 45, and its content intent opens the screen checked next.
        Notification reached = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(45);
        assertEquals(app().getString(R.string.pedometer_target_reached), reached.extras.getString(Notification.EXTRA_TEXT));

        TargetAchievedAcitivity screen = start(TargetAchievedAcitivity.class, shadowOf(reached.contentIntent).getSavedIntent());
        // 7000 steps / 1250 per km = 5.60 km.
        assertEquals("You walked 5.60 km today", text(screen.getWindow().getDecorView(), R.id.distance_target_achieved));
        // Storage permissions are granted, and the test waits until the screenshot view has a
        // height, so sharing has an image to attach.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        idleUntil(() -> screen.findViewById(R.id.screen_shot).getHeight() > 0);
        screen.findViewById(R.id.share).performClick();
        // The share action launches a chooser, and the actual ACTION_SEND intent is its
        // EXTRA_INTENT.
        Intent share = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app().getString(R.string.target_achieved_share), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUnsetStepTargetOpensAt6000AndIsSavedOnLeaving() {
        ActivityController<PedometerSetTarget> controller = Robolectric.buildActivity(PedometerSetTarget.class).setup();
        // With no saved target, the screen's static target starts at 6000, and pausing the screen
        // stores it in StepsPreferences.
        assertEquals(6000, PedometerSetTarget.targetSteps);
        controller.pause();
        assertEquals(6000, new StepsPreferences(app()).loadValue());
    }

    @Test
    public void stepGoalFollowsTheHeightBands() {
        // Only these points are checked: 165 cm gives 2400, 170 cm gives 2200 and 190 cm gives
        // 2000, so the goal drops as height rises.
        assertEquals(2400, StepsTrack.goalForHeight(165f));
        assertEquals(2200, StepsTrack.goalForHeight(170f));
        assertEquals(2000, StepsTrack.goalForHeight(190f));
    }

    @Test
    public void periodTotalsSumOnlyTheDaysInsideThePeriod() {
        StepsDatabaseHelper store = new StepsDatabaseHelper(app());
        Calendar month = Calendar.getInstance();
        month.set(2024, Calendar.MARCH, 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        long first = month.getTimeInMillis();
        store.saveDailySteps(new Steps(1000, first, 6000, 40));
        month.set(Calendar.DAY_OF_MONTH, 31);
        store.saveDailySteps(new Steps(2000, month.getTimeInMillis(), 6000, 80));
        month.add(Calendar.DATE, 1);
        store.saveDailySteps(new Steps(4000, month.getTimeInMillis(), 6000, 160));
        // The month of March 1 holds March 1 and March 31: 1000 + 2000 = 3000 steps and 40 + 80 =
        // 120 calories, while April 1 is excluded. The week of March 1 holds only that day, 1000
        // and 40.
        assertArrayEquals(new int[]{3000, 120}, store.getPeriodSteps(first, Calendar.MONTH));
        assertArrayEquals(new int[]{1000, 40}, store.getPeriodSteps(first, Calendar.WEEK_OF_YEAR));
    }

    @Test
    public void anUpgradeKeepsTheDailyTotals() {
        StepsDatabaseHelper store = new StepsDatabaseHelper(app());
        store.saveDailySteps(new Steps(3000, today, 6000, 100));
        // Upgrading from version 1 to 2 on the live database must keep today's 3000 steps and 100
        // calories readable.
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertArrayEquals(new int[]{3000, 100}, store.getPeriodSteps(today, Calendar.DAY_OF_MONTH));
    }
}

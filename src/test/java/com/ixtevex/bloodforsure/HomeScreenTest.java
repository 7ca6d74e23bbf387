/*
 * Robolectric tests of the home screen: each one seeds local stores and database paths for the
 * signed-in UID, opens HomeScreen, and then checks what the dashboard shows and what its actions
 * write back. The @Before method resets everything through CoreTestSupport.fresh(), and each test
 * signs in and seeds its data before it calls home() or start(). This order means the screen finds
 * the data when it opens. Step counts come from a shadow step-counter sensor, and the other
 * figures come from the seeded water, reminder, weight and calorie entries.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.home;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;

import com.ixtevex.bloodforsure.appointment_reminder.Reminder;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * JUnit runs this before every test, so each test begins from the state that
     * CoreTestSupport.fresh() sets up.
     */
    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void dashboardShowsTheDayAndAddsAGlassOfWater() throws Exception {
        signIn(true);
        // This is the start of the current day in milliseconds. It is the time of the seeded water
        // row and the key of the calorie path, so both entries belong to the day the screen shows.
        long today = WaterDatabaseHelper.startOfDay().getTimeInMillis();
        // The 3 in this row is the count the dashboard reports as "3 glasses", and the click
        // further down raises it to 4.
        new WaterDatabaseHelper(app()).saveWater(new WaterModel(0, today, 3, 8, false));
        // The appointment is one hour (3,600,000 ms) ahead, so it is still upcoming when the
        // screen loads. Its time, formatted with the default time format, is the exact text
        // expected in upcoming_reminder.
        long appointment = System.currentTimeMillis() + 3600000;
        new ReminderDatabaseHelper(app()).insertReminder(new Reminder(1, "Dentist", "", appointment, appointment, 0, "k1"));
        db("new_database/weight/" + UID + "/1000").setValue(Collections.singletonMap("weight", 61));
        db("new_database/calorie/" + UID + "/" + today).setValue(Collections.singletonMap("sumCalories", 250));

        HomeScreen home = home();
        // The weight and calorie texts are filled in after the screen opens, so the asserts only
        // run once both TextViews hold text.
        idleUntil(() -> home.lastcalorie.getText().length() > 0 && home.latestWeight.getText().length() > 0);
        assertEquals("3 glasses", home.todaytaken.getText().toString());
        assertEquals("61 kg", home.latestWeight.getText().toString());
        assertEquals("250 cal", home.lastcalorie.getText().toString());
        assertEquals(SimpleDateFormat.getTimeInstance().format(appointment), home.upcoming_reminder.getText().toString());

        // One click adds one glass: the local count goes from 3 to 4, the label changes to the
        // "glasses today" wording, and the new count is written under the day's water path, where
        // it reads back as a Long.
        home.start_water.performClick();
        assertEquals(4, new WaterDatabaseHelper(app()).getTakenToday());
        assertEquals("4 glasses today", home.todaytaken.getText().toString());
        assertEquals(4L, read("new_database/water/" + UID + "/" + today + "/taken"));
    }

    @Test
    public void stepsAreReadFromGoogleFitOnceItsPermissionIsGranted() throws Exception {
        signIn(true);
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        CoreTestSupport.serverVersion(70);
        HomeScreen home = CoreTestSupport.start(HomeScreen.class);
        // The screen asks for consent by starting an activity for a result. Handing that same
        // intent back with RESULT_OK completes the grant.
        Intent consent = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(consent, Activity.RESULT_OK, consent);
        // The two readings are cumulative counter values, 1000 and then 1420. The expected result
        // is 420, the difference between them (1420 - 1000), and not the raw counter value.
        for (float count : new float[]{1000, 1420}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)).setValues(new float[]{count})
                    .setTimestamp(System.nanoTime()).build());
        }
        // This flushes the main looper once, so the sensor events are handled before the second
        // screen opens.
        idleUntil(() -> true);

        // A second HomeScreen instance is opened so that the 420 is checked as the screen reads it
        // back, and not only as the first instance held it.
        HomeScreen again = home();
        idleUntil(() -> again.steps.getText().toString().startsWith("420/"));
        assertEquals("420/6000 steps", again.steps.getText().toString());
        assertEquals(420, again.stepRepository.getTodaySteps());
        // Only the first day under the pedometer path is read, so the check expects a single day
        // to have been written there.
        Map<?, ?> days = (Map<?, ?>) read("new_database/pedometer/" + UID);
        assertEquals(420L, ((Map<?, ?>) days.values().iterator().next()).get("steps"));
    }

    @Test
    public void heightAndWeightAreAskedForBeforeTheWeightScreen() throws Exception {
        UserPreferences preferences = signIn(true);
        // Zero height and weight make the weight tile ask for both in a dialog before the weight
        // screen.
        preferences.setHeightWeight(0, 0);
        HomeScreen home = home();
        home.weight_reminder_layout.performClick();
        // DialogPlus shows its content inside the screen's own window.
        ((EditText) home.getWindow().getDecorView().findViewById(R.id.weight_dialog)).setText("70");
        home.getWindow().getDecorView().findViewById(R.id.save).performClick();
        // The pickers start at 4 ' 0, which is 121 cm.
        assertArrayEquals(new Integer[]{121, 70}, preferences.getHeightWeight());
        // The database gives whole numbers back as Long, which is why the expected values are 121L
        // and 70L.
        assertEquals(121L, read("new_database/user_profile/" + UID + "/height"));
        assertEquals(70L, read("new_database/user_profile/" + UID + "/weight"));
    }
}

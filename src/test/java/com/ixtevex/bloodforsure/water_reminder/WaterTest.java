package com.ixtevex.bloodforsure.water_reminder;

import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.app;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterReading;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.utility.WaterAlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void glassesAddedOnTheTrackTabAreCountedForToday() {
        WaterActivity activity = Robolectric.buildActivity(WaterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.minus).performClick();
        assertEquals(1, new WaterDatabaseHelper(app()).getTakenToday());
    }

    @Test
    public void aFiredReminderNotifiesAndMovesToTheSameTimeTomorrow() {
        WaterDatabaseHelper store = new WaterDatabaseHelper(app());
        long time = System.currentTimeMillis() - 60000;
        int id = store.insertReminder(new WaterReading(time));
        new WaterAlarmReceiver().onReceive(app(), new Intent(app(), WaterAlarmReceiver.class)
                .putExtra("Reminder_ID", Integer.toString(id)));
        assertEquals(time + 24 * 3600000L, store.getReminder(id).getTime(), 3600000L);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(id));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}

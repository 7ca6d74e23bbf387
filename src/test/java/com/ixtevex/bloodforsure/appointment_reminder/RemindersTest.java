/*
 * Robolectric tests of appointment reminders, which are kept in a local ReminderDatabaseHelper
 * store, mirrored under the user's node in the realtime database and armed as alarms.
 * AppointmentActivity downloads the remote list on first open. ReminderAddActivity saves, edits or
 * deletes one reminder and reports the outcome through its result code. AlarmReceiver and
 * BootReceiver post the notification and re-arm the coming reminders. The shadow AlarmManager
 * taken in setUp is how armed alarms are counted.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.JobStatePreferences;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * Now plus 172,800,000 ms, far enough ahead that every reminder built on it counts as coming.
     */
    private final long inTwoDays = System.currentTimeMillis() + 2 * 24 * 3600000L;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        signInWithBackend();
        // Taken once per test, so each assertion counts only the alarms armed during that test.
        alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Opens the editor with the given extras: an empty intent means a new reminder, while
     * Reminder_ID and Reminder_Position pick one to edit or delete.
     */
    private ReminderAddActivity editor(Intent intent) {
        return Robolectric.buildActivity(ReminderAddActivity.class, intent.setClass(app(), ReminderAddActivity.class)).setup().get();
    }

    @Test
    public void firstOpenDownloadsTheRemindersAndArmsTheComingOnes() throws Exception {
        // Starts an hour before inTwoDays and ends at it, so it is still ahead and gets an alarm.
        db("new_database/appointment_reminder/" + UID + "/-k1").setValue(new Reminder(0, "Dentist", "Check-up", inTwoDays - 3600000, inTwoDays, 1, "-k1"));
        // Times of 1000 and 2000 ms after the epoch are long past.
        db("new_database/appointment_reminder/" + UID + "/-k0").setValue(new Reminder(0, "Old visit", "Done", 1000, 2000, 1, "-k0"));
        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        idleUntil(() -> list.adapter != null);
        assertEquals(2, list.adapter.getItemCount());
        // The reminder already past is stored but gets no alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Both downloaded reminders land in the local store, whether past or not.
        assertEquals(2, new ReminderDatabaseHelper(app()).getAllReminders().size());
    }

    @Test
    public void remindersAreAddedEditedUnderTheirOwnIdAndDeleted() throws Exception {
        ReminderDatabaseHelper local = new ReminderDatabaseHelper(app());
        // Takes local id 1, so the reminder saved next gets id 2.
        local.insertReminder(new Reminder(0, "First", "One", inTwoDays, inTwoDays, 1, "-k9"));

        ReminderAddActivity add = editor(new Intent());
        ((EditText) add.findViewById(R.id.reminder_title)).setText("Eye test");
        ((EditText) add.findViewById(R.id.description)).setText("Bring glasses");
        shadowOf(add).clickMenuItem(R.id.save_reminder);
        // A new reminder returns RESULT_OK; further down, an edit returns 1 and a delete returns
        // 4.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        int id = shadowOf(add).getResultIntent().getIntExtra("Reminder_ID", 0);
        assertEquals(2, id);
        // The push key links the local row to its remote node, which the checks below read.
        String key = local.getReminder(id).getPushKey();
        assertEquals("Eye test", ((Map<?, ?>) read("new_database/appointment_reminder/" + UID + "/" + key)).get("mTitle"));

        ReminderAddActivity edit = editor(new Intent().putExtra("Reminder_ID", id).putExtra("Reminder_Position", 1));
        assertEquals("Eye test", ((EditText) edit.findViewById(R.id.reminder_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.reminder_title)).setText("Eye check");
        shadowOf(edit).clickMenuItem(R.id.save_reminder);
        assertEquals(1, shadowOf(edit).getResultCode());
        assertEquals(id, shadowOf(edit).getResultIntent().getIntExtra("Reminder_ID", 0));
        assertEquals("Eye check", local.getReminder(id).getmTitle());
        // The other reminder keeps its own title, so the edit touched only the row with this id.
        assertEquals("First", local.getReminder(1).getmTitle());

        ReminderAddActivity delete = editor(new Intent().putExtra("Reminder_ID", id).putExtra("Reminder_Position", 1));
        shadowOf(delete).clickMenuItem(R.id.discard_reminder);
        assertEquals(4, shadowOf(delete).getResultCode());
        assertNull(local.getReminder(id));
        // A delete removes the reminder from both stores.
        assertNull(read("new_database/appointment_reminder/" + UID + "/" + key));
    }

    @Test
    public void deletingOneReminderKeepsTheOthersReArmedAfterAReboot() {
        ReminderDatabaseHelper local = new ReminderDatabaseHelper(app());
        int kept = local.insertReminder(new Reminder(0, "Dentist", "Check-up", inTwoDays, inTwoDays, 1, "-k1"));
        int deleted = local.insertReminder(new Reminder(0, "Eye test", "Bring glasses", inTwoDays, inTwoDays, 1, "-k2"));
        // Arms an alarm for each reminder, so the delete can be seen to cancel just one of them.
        new AlarmReceiver().scheduleAtMillis(app(), inTwoDays, kept);
        new AlarmReceiver().scheduleAtMillis(app(), inTwoDays, deleted);

        ReminderAddActivity delete = editor(new Intent().putExtra("Reminder_ID", deleted).putExtra("Reminder_Position", 1));
        shadowOf(delete).clickMenuItem(R.id.discard_reminder);
        // One alarm is left, the kept reminder's.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The boot receiver stays enabled while a reminder remains, so the kept alarm can be
        // re-armed after a reboot.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app().getPackageManager().getComponentEnabledSetting(new ComponentName(app(), BootReceiver.class)));
    }

    @Test
    public void deletingTheLastReminderShowsTheEmptyText() {
        new ReminderDatabaseHelper(app()).insertReminder(new Reminder(0, "Dentist", "Check-up", inTwoDays, inTwoDays, 1, "-k1"));
        // The list opens with the job state marked as downloaded and shows the one reminder
        // inserted above.
        new JobStatePreferences(app()).setDownloaded();
        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        assertEquals(View.GONE, list.emptyText.getVisibility());
        // Passes the list the result a delete would return, code 4 for position 0, directly.
        list.onActivityResult(1, 4, new Intent().putExtra("Reminder_Position", 0));
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.emptyText.getVisibility());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        ReminderAddActivity add = editor(new Intent());
        shadowOf(add).clickMenuItem(R.id.save_reminder);
        // An empty title puts the fill-title error on its field, and nothing is stored.
        assertEquals(app().getString(R.string.fill_title), ((EditText) add.findViewById(R.id.reminder_title)).getError().toString());
        assertTrue(new ReminderDatabaseHelper(app()).getAllReminders().isEmpty());
    }

    @Test
    public void theAlarmPostsItsNotificationAndABootRearmsTheComingReminders() {
        ReminderDatabaseHelper local = new ReminderDatabaseHelper(app());
        int id = local.insertReminder(new Reminder(0, "Dentist", "Check-up", inTwoDays, inTwoDays, 1, "-k1"));
        local.insertReminder(new Reminder(0, "Old visit", "Done", 1000, 2000, 1, "-k0"));

        // The id travels as a String extra, and the notification is posted under the same integer
        // id.
        new AlarmReceiver().onReceive(app(), new Intent().putExtra("Reminder_ID", String.valueOf(id)));
        Notification posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals("Dentist", shadowOf(posted).getContentText().toString());
        assertEquals(app().getString(R.string.appt_reminder_notification_title), shadowOf(posted).getContentTitle().toString());

        new BootReceiver().onReceive(app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Of the two stored reminders, only the one two days ahead is re-armed; the one ending at
        // 2000 ms is skipped.
        assertEquals(1, alarms.getScheduledAlarms().size());
    }
}

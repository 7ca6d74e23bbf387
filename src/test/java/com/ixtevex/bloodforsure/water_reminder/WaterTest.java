/*
 * Covers the water tracker: glasses counted per day, reminder alarms and their rearming at boot,
 * the daily target screen, the trends tab and the database helper's period totals. Each test
 * begins with fresh() and signIn(true). The screen tests go through WaterActivity and reach its
 * tab fragments with page(...). The receiver and helper tests call WaterAlarmReceiver,
 * WaterBootReceiver and WaterDatabaseHelper directly. Values stored through the helper,
 * WaterPreferences or db(...) paths under new_database/water are read back by the screens, and the
 * tests compare shown text or the helper's results.
 */
package com.ixtevex.bloodforsure.water_reminder;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.fresh;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.page;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.show;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrack;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrends;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterReading;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.water_reminder.utility.WaterAlarmReceiver;
import com.ixtevex.bloodforsure.water_reminder.utility.WaterBootReceiver;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    @Before
    public void setUp() {
        fresh();
        signIn(true);
    }

    @Test
    public void glassesAddedOnTheTrackTabAreCountedForToday() {
        // Enabling the target at 8 before the screen is built makes today's value read as a count
        // over 8.
        new WaterPreferences(app()).setEnabledWithValue(true, 8);
        WaterActivity activity = Robolectric.buildActivity(WaterActivity.class).setup().get();
        // Idling lets the pager's fragments attach before their buttons are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.minus).performClick();
        // Two plus and one minus leave one glass, and this count is read from the helper rather
        // than the screen.
        assertEquals(1, new WaterDatabaseHelper(app()).getTakenToday());
        assertEquals("1/8", text(activity.getWindow().getDecorView(), R.id.value));

        // A past day has no target: its count shows alone, with the message.
        activity.findViewById(R.id.left).performClick();
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.plus).performClick();
        }
        // Three glasses on the previous day show as a bare 3, with no target appended.
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message).getVisibility());
    }

    @Test
    public void aFiredReminderNotifiesAndMovesToTheSameTimeTomorrow() {
        WaterDatabaseHelper store = new WaterDatabaseHelper(app());
        // A reminder one minute in the past, as if its alarm had just fired.
        long time = System.currentTimeMillis() - 60000;
        int id = store.insertReminder(new WaterReading(time));
        // The id returned by insertReminder is passed as a string extra.
        new WaterAlarmReceiver().onReceive(app(), new Intent(app(), WaterAlarmReceiver.class)
                .putExtra("Reminder_ID", Integer.toString(id)));
        // 24 × 3600000 ms is one day, and the delta of 3600000 lets the moved time differ from
        // that by up to an hour.
        assertEquals(time + 24 * 3600000L, store.getReminder(id).getTime(), 3600000L);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the reminder's own id, and it is the only one posted.
        assertNotNull(shadowOf(manager).getNotification(id));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void theTargetIsPickedOnItsScreenAndGivenToToday() throws Exception {
        WaterActivity screen = start(WaterActivity.class);
        View track = page(screen, WaterTrack.class).getView();
        // With no target set, the track tab shows the bare count 1.
        track.findViewById(R.id.plus).performClick();
        assertEquals("1", text(track, R.id.value));
        track.findViewById(R.id.set_target).performClick();
        // The target screen is started for a result, and its intent is reused both to build
        // WaterSetTarget and to deliver the result back.
        Intent setTarget = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivityController<WaterSetTarget> controller = Robolectric.buildActivity(WaterSetTarget.class, setTarget).setup();
        WaterSetTarget target = controller.get();
        View window = target.getWindow().getDecorView();
        ((CompoundButton) target.findViewById(R.id.m_switch)).setChecked(true);
        // Turning the switch on shows 6 as the selection before any scrolling.
        idleUntil(() -> text(window, R.id.selected_number).equals("6"));
        RecyclerView picker = target.findViewById(R.id.number_glasses);
        // Scrolling by four item widths moves the selection from 6 to 10.
        picker.smoothScrollBy(4 * picker.getChildAt(0).getWidth(), 0);
        idleUntil(() -> text(window, R.id.selected_number).equals("10"));
        // The preference is read only after pause, and the target screen's own result code is then
        // handed back to the water screen.
        target.onBackPressed();
        controller.pause();
        assertEquals(10, new WaterPreferences(app()).getDailyTarget());
        shadowOf(screen).receiveResult(setTarget, shadowOf(target).getResultCode(), null);
        // The glass taken earlier now shows over the new target.
        assertEquals("1/10", text(track, R.id.value));
    }

    @Test
    public void trendsShowTheDayWeekAndMonthOfTheGlassesInTheDatabase() throws Exception {
        // Records are keyed by this timestamp under the user's water path.
        long today = DateUtils.getCalendar().getTimeInMillis();
        db("new_database/water/" + UID + "/" + today).setValue(new WaterModel(1, today, 3, 8, false));
        // The second record lies 40 days back, outside the current week and month, so every period
        // below reflects only today's 3 glasses.
        db("new_database/water/" + UID + "/" + (today - 40 * 86400000L)).setValue(new WaterModel(2, today - 40 * 86400000L, 6, 8, false));
        WaterActivity screen = start(WaterActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        View trends = page(screen, WaterTrends.class).getView();
        idleUntil(() -> text(trends, R.id.value).equals("3/8 glasses"));
        // 3 glasses read as 750 ml, 250 ml per glass.
        assertEquals("750 ml", text(trends, R.id.milli_ltr));
        // A week and a month show the average of their days with a record.
        for (int period = 1; period < 3; period++) {
            String before = text(trends, R.id.date);
            // The date label changes once the new period is drawn, so the loop waits for it before
            // reading the figures.
            show((Spinner) trends.findViewById(R.id.graph_type), period);
            idleUntil(() -> !text(trends, R.id.date).equals(before));
            // Positions 1 and 2 each hold only today's record, so both averages come to 3.
            assertEquals("3 glasses", text(trends, R.id.value));
            assertEquals(app().getString(R.string.avg_water_intake), text(trends, R.id.text));
        }
    }

    @Test
    public void aWeeksAverageShowsWhereTheLocaleWritesDecimalsWithAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // Locale.GERMANY writes decimals with a comma; the old default is restored in finally so
        // later tests run in their usual locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Saturday steps back one day and any other day steps forward one.
            Calendar day = DateUtils.getCalendar();
            // Another day of the same week, so the week averages 3 and 4 glasses.
            day.add(Calendar.DATE, day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? -1 : 1);
            long today = DateUtils.getCalendar().getTimeInMillis();
            db("new_database/water/" + UID + "/" + today).setValue(new WaterModel(1, today, 3, 8, false));
            db("new_database/water/" + UID + "/" + day.getTimeInMillis()).setValue(new WaterModel(2, day.getTimeInMillis(), 4, 8, false));
            WaterActivity screen = start(WaterActivity.class);
            ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
            View trends = page(screen, WaterTrends.class).getView();
            idleUntil(() -> text(trends, R.id.value).equals("3/8 glasses"));
            String before = text(trends, R.id.date);
            show((Spinner) trends.findViewById(R.id.graph_type), 1);
            idleUntil(() -> !text(trends, R.id.date).equals(before));
            // The mean of 3 and 4 is 3.5, shown as 3 glasses, the same text the default locale
            // gives.
            assertEquals("3 glasses", text(trends, R.id.value));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void oneToFiveDailyRemindersAreSetAndRearmedAtBoot() throws Exception {
        WaterSetReminder screen = start(WaterSetReminder.class);
        ((CompoundButton) screen.findViewById(R.id.m_switch)).setChecked(true);
        ((Spinner) screen.findViewById(R.id.reminding_times)).setSelection(4);
        // With spinner position 4 chosen, each of the five time fields is given a time.
        int[] times = {R.id.time1, R.id.time2, R.id.time3, R.id.time4, R.id.time5};
        for (int i = 0; i < 5; i++) {
            screen.findViewById(times[i]).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // i from 0 to 4 gives 8:30, 11:30, 14:30, 17:30 and 20:30, three hours apart.
            picker.updateTime(8 + 3 * i, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(screen).clickMenuItem(R.id.save_reminder);
        List<WaterReading> reminders = new WaterDatabaseHelper(app()).getReminders();
        assertEquals(5, reminders.size());
        // The last reminder returned carries the last time set, 8 + 3 × 4 = 20 hours and 30
        // minutes.
        assertEquals("20:30", screen.formatTime(reminders.get(4).getTime()));
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Saving schedules one alarm per stored reminder.
        assertEquals(5, shadowOf(alarms).getScheduledAlarms().size());

        // A restart loses the alarms; the boot receiver sets them again.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Cancelling through each alarm's own PendingIntent removes it from the shadow alarm
            // manager.
            alarms.cancel(alarm.operation);
        }
        new WaterBootReceiver().onReceive(app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver schedules an alarm again for each of the five stored reminders.
        assertEquals(5, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void aPeriodsTotalAndRecordCountHoldOnlyItsDays() {
        WaterDatabaseHelper store = new WaterDatabaseHelper(app());
        Calendar day = Calendar.getInstance();
        // A fixed day at midnight, with milliseconds zeroed too, so each saved record is keyed at
        // the start of its day.
        day.set(2024, Calendar.MARCH, 3, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        long week = day.getTimeInMillis();
        // Eight consecutive days; zeros are skipped, so records exist only for days 0, 1, 6 and 7,
        // with 3, 5, 4 and 7 glasses.
        for (int taken : new int[]{3, 5, 0, 0, 0, 0, 4, 7}) {
            if (taken > 0) {
                store.saveWater(new WaterModel(0, day.getTimeInMillis(), taken, 8, false));
            }
            day.add(Calendar.DATE, 1);
        }
        // The week of day 0 takes days 0 to 6, so 3 + 5 + 4 = 12 glasses over 3 records, and day 7
        // falls outside it.
        assertArrayEquals(new int[]{12, 3}, store.getTotalsForPeriod(week, Calendar.WEEK_OF_YEAR));
        // Two days earlier is still in the same month, which holds all four records: 3 + 5 + 4 + 7
        // = 19.
        assertArrayEquals(new int[]{19, 4}, store.getTotalsForPeriod(week - 2 * 86400000L, Calendar.MONTH));
    }
}

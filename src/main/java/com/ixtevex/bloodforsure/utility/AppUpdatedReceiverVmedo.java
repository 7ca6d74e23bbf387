/*
 * After the app package is replaced, rebuilds the app's alarms in this order. First come the type
 * 0–3 alarm chains through AlaramManagerVmedo plus the medical-ID job. Next come the future
 * appointment reminders from the reminder database, then the water reminders from the water
 * database. Any other intent action is ignored.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixtevex.bloodforsure.appointment_reminder.AlarmReceiver;
import com.ixtevex.bloodforsure.appointment_reminder.Reminder;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterReading;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.utility.WaterAlarmReceiver;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;

import java.util.Calendar;

public class AppUpdatedReceiverVmedo extends BroadcastReceiver {

    /**
     * Re-arms only reminders whose stored time is still later than now and skips past ones; each
     * reminder uses its database id as the alarm id.
     */
    private void rescheduleAppointmentAlarms(Context context) {
        ReminderDatabaseHelper db = new ReminderDatabaseHelper(context);
        AlarmReceiver alarm = new AlarmReceiver();

        for (Reminder r : db.getAllReminders()) {
            Calendar calendar = Calendar.getInstance();
            if (r.getReminderDateTime() > calendar.getTimeInMillis()) {
                calendar.setTimeInMillis(r.getReminderDateTime());
                alarm.scheduleAt(context, calendar, r.getmID());
            }
        }
    }

    /**
     * Seeds the alarm chains with the same times the boot receiver uses. After that, each type
     * re-arms itself from AlaramManagerVmedo.onReceive.
     */
    private void rescheduleAllAlarms(Context context) {
        AlaramManagerVmedo mAlarmCanager = new AlaramManagerVmedo();
        Calendar next15 = Calendar.getInstance();
        next15.add(Calendar.MINUTE, 15);
        scheduleMedicalIdJob(context);
        mAlarmCanager.scheduleAlarm(context, next15.getTimeInMillis(), 0);

        Calendar nextDayPedometer = DateUtils.getNextDay();
        mAlarmCanager.scheduleAlarm(context, nextDayPedometer.getTimeInMillis(), 1);
        Calendar nextDay10pm = DateUtils.getCalendar();
        nextDay10pm.set(Calendar.HOUR_OF_DAY, 18);
        // Type 2 fires today at hour 18 if that moment is still ahead, otherwise tomorrow.
        // Example: at 17:00 it is set for today's hour 18, and at 19:00 for tomorrow's.
        if (System.currentTimeMillis() < nextDay10pm.getTimeInMillis()) {
            mAlarmCanager.scheduleAlarm(context, nextDay10pm.getTimeInMillis(), 2);
        } else {
            nextDay10pm.add(Calendar.DATE, 1);
            mAlarmCanager.scheduleAlarm(context, nextDay10pm.getTimeInMillis(), 2);
        }

        // Type 3 always goes to tomorrow at hour 8, even when today's hour 8 is still ahead.
        Calendar nextDay8am = DateUtils.getCalendar();
        nextDay8am.add(Calendar.DATE, 1);
        nextDay8am.set(Calendar.HOUR_OF_DAY, 8);
        mAlarmCanager.scheduleAlarm(context, nextDay8am.getTimeInMillis(), 3);
    }

    /**
     * One Calendar instance is reused and reset to each reading's time before scheduling.
     */
    private void rescheduleWaterAlarms(Context context) {

        WaterDatabaseHelper helper = new WaterDatabaseHelper(context);
        Calendar mCalendar = Calendar.getInstance();
        WaterAlarmReceiver mAlarmReceiver = new WaterAlarmReceiver();
        for (WaterReading reading : helper.getReminders()) {
            // The reading's amount serves as the alarm id, so two readings with the same amount
            // share one id.
            int id = reading.getAmount();
            mCalendar.setTimeInMillis(reading.getTime());
            // KitKat and later get an exact one-shot alarm; older versions get a daily repeating
            // alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmReceiver.scheduleExact(context, mCalendar, id);
            } else {
                mAlarmReceiver.scheduleRepeating(context, mCalendar, id, AlarmManager.INTERVAL_DAY);
            }
        }
    }

    public void scheduleMedicalIdJob(Context context) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job myJob = dispatcher.newJobBuilder()
                .setService(FireBaseMedicalIdBootJobService.class)
                .setTag("MedicalIdBootReciver")
                .build();

        dispatcher.schedule(myJob);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            rescheduleAllAlarms(context);
            rescheduleAppointmentAlarms(context);
            rescheduleWaterAlarms(context);
        }
    }
}

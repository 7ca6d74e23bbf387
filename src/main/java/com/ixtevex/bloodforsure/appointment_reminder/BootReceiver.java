package com.ixtevex.bloodforsure.appointment_reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

/**
 * Re-arms reminder alarms after a reboot, because the system clears alarms. This receiver is
 * enabled by AlarmReceiver's schedule and cancel methods.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
//a place where your alarms get
            // restored, as needed
            ReminderDatabaseHelper reminderDatabase = new ReminderDatabaseHelper(context);

            List<Reminder> reminders = reminderDatabase.getAllReminders();


            AlarmReceiver alarm = new AlarmReceiver();

            for (Reminder reminder : reminders) {
                Calendar cal = Calendar.getInstance();
                // Only reminders whose time is still ahead are rescheduled; missed ones are
                // skipped rather than fired late.
                if (reminder.getReminderDateTime() > cal.getTimeInMillis()) {
                    cal.setTimeInMillis(reminder.getReminderDateTime());
                    alarm.scheduleAt(context, cal, reminder.getmID());
                }
            }
        }
    }
}

/*
 * Schedules, fires and cancels one alarm per reminder, keyed by the reminder's database ID. The
 * schedule methods turn a wall-clock target into an elapsed-realtime trigger and register a
 * broadcast back to this same receiver, carrying the ID as a string extra. onReceive then loads
 * that reminder from ReminderDatabaseHelper and posts a notification that opens
 * AppointmentActivity. Every schedule and cancel call also enables BootReceiver, and the two
 * fields only hold the manager and PendingIntent from the most recent call.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.ixtevex.bloodforsure.R;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    AlarmManager alarmManager;
    PendingIntent pendingIntent;


    /**
     * Arms the alarm for reminder id at the time in cal. The delay is measured against the current
     * wall clock and added to elapsedRealtime, so later wall-clock changes do not move the alarm.
     */
    public void scheduleAt(Context context,Calendar cal, int id){
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Reminder_ID",Integer.toString(id));
        // The request code id keeps each reminder's PendingIntent distinct, and
        // FLAG_CANCEL_CURRENT drops an existing one for the same id, so rescheduling replaces the
        // alarm rather than duplicating it.
        pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long now = Calendar.getInstance().getTimeInMillis();
        // Example: cal at 10:30 and now at 10:00 gives 1,800,000 ms, so the trigger is
        // elapsedRealtime() + 1,800,000. A target already in the past gives a negative delay, and
        // AlarmManager fires such an alarm right away.
        long differenceMillis = cal.getTimeInMillis() - now;
        // API 23 and up uses setExactAndAllowWhileIdle so the alarm also fires in Doze. API 19 to
        // 22 use setExact, since set is inexact there, and older devices use set, which is still
        // exact before API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,SystemClock.elapsedRealtime() + differenceMillis,  pendingIntent);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,SystemClock.elapsedRealtime() + differenceMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,SystemClock.elapsedRealtime() + differenceMillis, pendingIntent);
        }

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Enabled on each call so that BootReceiver gets the boot broadcast; DONT_KILL_APP keeps
        // the running process alive while the state changes.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Prepare an intent which is triggered if the
        // notification is selected
        final int reminderID = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
        ReminderDatabaseHelper reminderDatabase = new ReminderDatabaseHelper(context);

        // Looks up the reminder by the parsed Reminder_ID extra and uses its title as both the
        // ticker and the body text.
        Reminder reminder = reminderDatabase.getReminder(reminderID);
        String reminderTitle = reminder.getmTitle();

        Intent bloodforsure = new Intent(context, AppointmentActivity.class);
        // Using reminderID as the request code gives each reminder its own content PendingIntent;
        // FLAG_UPDATE_CURRENT reuses an existing one.
        PendingIntent pIntent = PendingIntent.getActivity(context, reminderID, bloodforsure, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             builder = new NotificationCompat.Builder(context,"com.ixtevex.bloodforsure.APPOINTMENT_REMINDER");
        } else {
             builder = new NotificationCompat.Builder(context);
        }
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.vmedo);

        builder.setLargeIcon(icon);
        builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
        builder.setContentTitle(context.getString(R.string.appt_reminder_notification_title));
        builder.setTicker(reminderTitle);
        builder.setContentText(reminderTitle);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setContentIntent(pIntent);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification ID is the reminder ID, so a repeat alarm for the same reminder replaces
        // its earlier notification instead of adding another.
        notificationManager.notify(reminderID, builder.build());

    }

    /**
     * Same as scheduleAt, but takes the target time as epoch milliseconds instead of a Calendar.
     */
    public void scheduleAtMillis(Context context,long firTime, final int id){
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Reminder_ID",Integer.toString(id));
        pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long now = Calendar.getInstance().getTimeInMillis();
        long differenceMillis = firTime - now;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + differenceMillis, pendingIntent);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + differenceMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,SystemClock.elapsedRealtime() + differenceMillis, pendingIntent);
        }

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);


    }

    /**
     * Cancels the alarm for id. BootReceiver stays enabled, so the other reminders are still
     * re-armed after a reboot.
     */
    public void cancelReminder(Context context,int id){
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent1 = new Intent(context, AlarmReceiver.class);
        // Flags 0 looks up the PendingIntent by request code and intent. Extras are not part of
        // the match, so this finds the one made by a schedule method for the same id.
        pendingIntent = PendingIntent.getBroadcast(context, id, intent1, 0);

        alarmManager.cancel(pendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}

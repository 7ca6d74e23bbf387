package com.ixtevex.bloodforsure.water_reminder.utility;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.water_reminder.WaterActivity;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterReading;

import java.util.Calendar;

/*
This Class Works When A Reminder Time Comes Up
 */
public class WaterAlarmReceiver extends BroadcastReceiver {
    /**
     * These fields are overwritten by every schedule or cancel call and hold only the most recent
     * ones.
     */
    AlarmManager alarmManager;
    PendingIntent pendingIntent;

    NotificationChannelHelper channelHelper;

    /*
    This Method Is To Display Notification
     */
    private void showNotification(Context context, int reminderId) {
        WaterPreferences preference = new WaterPreferences(context);
//    A Compatible Builder For Receiving Notification
        NotificationCompat.Builder builder;
        // On Oreo and above a channel id is required. onReceive creates the channels before
        // calling this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, NotificationChannelHelper.CHANNEL_WATER_REMINDER);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
//      Setting Materail ColorAccent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setColor(context.getResources().getColor(R.color.water_colorAccent, null));
        } else {
            builder.setColor(context.getResources().getColor(R.color.water_colorAccent));
        }
//    Setting SmallIcon
        builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
        builder.setTicker(context.getString(R.string.time_to_drimk_water));
//    Setting Notification Contents
        Notification notification = new Notification();
        if (preference.getNotificationSettings().get("notification_sound")){
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (preference.getNotificationSettings().get("notification_vibrate")){
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(notification.defaults);
        builder.setContentText(context.getString(R.string.time_to_drimk_water));
        builder.setContentTitle(context.getString(R.string.vmedo_water_reminder));
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.vmedo));
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
//    OPenning Water Activity When Notification Is Clicked
        Intent notification_intent = new Intent(context, WaterActivity.class);
        // Using the reminder id as the request code keeps each reminder's tap intent separate.
        builder.setContentIntent(PendingIntent
                .getActivity(context,
                        reminderId,
                        notification_intent,
                        (PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT)));
//    Building And Showing Notification
        NotificationManager manager = NotificationChannelHelper.getNotificationManager(context);
        // The notification id is the reminder id, so a later firing of the same reminder replaces
        // its earlier notification.
        manager.notify(reminderId, builder.build());
    }

    /**
     * The boot receiver uses this method below KitKat for a daily repeating alarm.
     */
    public void scheduleRepeating(Context context, Calendar calendar, int reminderId, long interval) {
        //        SETTING ALARM MANAGER TO ALARM SERVICE
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
//      INTENT FOR ALARM MANAGER
        Intent intent = new Intent(context, WaterAlarmReceiver.class);
        // The id is stored as text; onReceive parses it back with Integer.parseInt.
        intent.putExtra("Reminder_ID", Integer.toString(reminderId));
        // The request code is the reminder id. FLAG_CANCEL_CURRENT replaces any pending intent
        // already held for that id.
        pendingIntent = PendingIntent.getBroadcast(context, reminderId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long timeNow = Calendar.getInstance().getTimeInMillis();

//      IF Alarm Time Is Older Than Current Time, Set Time For Next Day
        if (calendar.getTimeInMillis() < timeNow)
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        // The wall-clock gap is turned into an elapsed-realtime offset. Example: reminder at 09:00
        // and now 08:30 gives 1,800,000 ms.
        long time = calendar.getTimeInMillis() - timeNow;

        //      Repeating Alarm From The Reminder Time Every Interval
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + time,
                interval,
                pendingIntent);

        //     Enabling Boot Broadcast Receiver
        ComponentName componentName = new ComponentName(context, com.ixtevex.bloodforsure.water_reminder.utility.WaterBootReceiver.class);
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
//      Get Reminder_ID Via Intent Receivd By Alarm Manager
        int reminder_ID = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
//      DATABASE INSTANCE FOR DB OPERATIONS
        WaterDatabaseHelper db = new WaterDatabaseHelper(context);
//      TO GET REMINDER WHICH ID IS SAME AS REMINDER_ID
        WaterReading reminder = db.getReminder(reminder_ID);
        // On KitKat and above the alarms are one-shot exact alarms, so each firing books the next
        // day. Below KitKat the repeating alarm covers that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
//          CALENDAR INSTANCE
            Calendar calendar = Calendar.getInstance();
//          Setting Calendar Time
            calendar.setTimeInMillis(reminder.getTime());
//          Adding A Day To Current Reminder Calendar Day
            calendar.add(Calendar.DATE, 1);
//          Updating Alarm With Calendar
            reminder.setTime(calendar.getTimeInMillis());
//          Updating ReminderDatabase With New Time
            db.updateReminder(reminder);
//          Scheduling Next Day Reminder
            Calendar myCal = Calendar.getInstance();
            myCal.setTimeInMillis(reminder.getTime());
            scheduleExact(context, myCal, reminder_ID);
        }
//      FOR OREO AND ABOVE PLATFORM, CREATING NOTIFICATION CHANNELS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Building the helper registers every channel. Creating an existing channel id again
            // does not duplicate it.
            this.channelHelper = new NotificationChannelHelper(context);
        }
//      SHOWING NOTIFICATION CALLING showNotification METHOD
        showNotification(context, reminder_ID);
    }


//    Normal AlarmManager Setup
/*
This Method Is To Setup Alarm Manager Object And Set Pending Intent
 */
public void scheduleExact(Context context, Calendar calendar, int reminderId) {
        //        SETTING ALARM MANAGER TO ALARM SERVICE
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
//      INTENT FOR ALARM MANAGER
        Intent intent = new Intent(context, WaterAlarmReceiver.class);
        intent.putExtra("Reminder_ID", Integer.toString(reminderId));
        pendingIntent = PendingIntent.getBroadcast(context, reminderId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long timeNow = Calendar.getInstance().getTimeInMillis();

//      IF Alarm Time Is Older Than Current Time, Set Time For Next Day
        if (calendar.getTimeInMillis() < timeNow)
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        long time = calendar.getTimeInMillis() - timeNow;
//      FOR MARSHMALLOW AND ABOVE DEVICES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This variant also fires while the device is idle in Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + time, pendingIntent);

        } else {
//      NORMAL FOR API LOWER THAN MARSHMALLOW
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + time, pendingIntent);
        }
        //     Enabling Boot Broadcast Receiver
        ComponentName componentName = new ComponentName(context, com.ixtevex.bloodforsure.water_reminder.utility.WaterBootReceiver.class);
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
    //Cancelling Specific Alarm
    public void cancelAlarm(Context context, int id) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context, WaterAlarmReceiver.class);
        // Same component and request code as when scheduling. Extras are ignored when intents are
        // matched, so this finds the alarm for that id.
        pendingIntent = PendingIntent.getBroadcast(context, id, myIntent, 0);
        alarmManager.cancel(pendingIntent);

//      Disabling Boot Broadcast Receiver
        ComponentName componentName = new ComponentName(context, com.ixtevex.bloodforsure.water_reminder.utility.WaterBootReceiver.class);
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

}

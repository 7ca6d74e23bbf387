/*
 * Runs the app's recurring background work from one broadcast receiver that schedules its own
 * alarms. scheduleAlarm arms an alarm that broadcasts back here with a string "type" extra.
 * onReceive parses that type; for types 0–3 it usually arms the next alarm of the same type and
 * then queues a FirebaseJobDispatcher job, while type 4 may show a weight notification. The boot
 * and package-update receivers seed the first alarms through scheduleAlarm.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.AlarmManager;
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
import android.util.Log;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobService;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.ixtevex.bloodforsure.weight_reminder.WeightActivity;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;

import java.util.Calendar;

public class AlaramManagerVmedo extends BroadcastReceiver {
    AlarmManager alarmManager;

    /**
     * Builds a high-priority, auto-cancelling notification that opens WeightActivity, using type
     * as the PendingIntent request code.
     */
    private void showWeightNotification(Context context,int type) {
        NotificationCompat.Builder mBuilder = null;
        if (Build.VERSION.SDK_INT >= 26)
            mBuilder = new NotificationCompat.Builder(context, "com.ixtevex.bloodforsure.WATER_REMINDER");
        else
            mBuilder = new NotificationCompat.Builder(context);


        int color;
        if (Build.VERSION.SDK_INT >= 23) {
            color = context.getResources().getColor(R.color.weightColor, null);
        } else {
            color = context.getResources().getColor(R.color.weightColor);
        }
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.vmedo));
        mBuilder.setColor(color);

        mBuilder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
        mBuilder.setTicker(context.getString(R.string.add_weight));
        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        mBuilder.setContentText(context.getString(R.string.weight_notification_detail));
        mBuilder.setContentTitle(context.getString(R.string.weight_notification_title));
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        Intent intent = new Intent(context, WeightActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pendingIntent);
        // The notification id is fixed at 0, so a later call replaces a notification still showing
        // from an earlier one.
        NotificationChannelHelper.getNotificationManager(context).notify(0, mBuilder.build());

    }

    /**
     * Queues a job tagged "water_reminder" that runs FireBaseWaterReminderSetTargetJobService.
     * Only the service and tag are set, so timing and constraints are the dispatcher's defaults.
     */
    public void scheduleWaterReminderJob(Context mContext) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(mContext));

        Job myJob = dispatcher.newJobBuilder()
                .setService(FireBaseWaterReminderSetTargetJobService.class)
                .setTag("water_reminder")
                .build();

        dispatcher.schedule(myJob);
    }

    void schedulePedometerJob(Context context) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job myJob = dispatcher.newJobBuilder()
                .setService(FirebaseJobService.class)
                .setTag("pedometer")
                .build();

        dispatcher.schedule(myJob);
        Log.i("FJD.JobForm", "scheduling new job");
    }

    public void scheduleStepsCompleteJob(Context context){
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job myJob = dispatcher.newJobBuilder()
                .setService(StepsCompleteJobService.class)
                .setTag("step_Completion")
                .build();

        dispatcher.schedule(myJob);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing or non-numeric "type" extra makes parseInt throw NumberFormatException.
        int type = Integer.parseInt(intent.getStringExtra("type"));

        // Types 0 to 2 always arm their next alarm before queuing work, which keeps each cycle
        // going. Type 3 does so only conditionally, and type 4 never does.
        if (type == 0) {
            // reschedule in 15 minutes and run the location jobs
            Calendar next15 = Calendar.getInstance();
            next15.add(Calendar.MINUTE, 15);
            // Example: received at 10:00, the next type-0 alarm is set for 10:15, then the
            // location and hourly-steps jobs are queued.
            scheduleAlarm(context, next15.getTimeInMillis(), 0);
            scheduleLocationJobs(context);

        }
        else if (type == 1) {
            //do pedometer work
            Calendar nextDayPedometer = DateUtils.getNextDay();
            scheduleAlarm(context, nextDayPedometer.getTimeInMillis(), 1);
            schedulePedometerJob(context);

        } else if (type == 2) {
            // schedule the next alarm and the step completion job
            Calendar nextDay10pm = DateUtils.getCalendar();
            // Hour 18 is set on the result of DateUtils.getCalendar(), which is then moved a day
            // ahead; the other time fields stay as that calendar has them.
            nextDay10pm.set(Calendar.HOUR_OF_DAY, 18);
            nextDay10pm.add(Calendar.DATE, 1);

            scheduleAlarm(context, nextDay10pm.getTimeInMillis(), 2);

            scheduleStepsCompleteJob(context);
        } else if (type == 3) {
            //do set step target reminder
            //check if steps == 0 or if reminder check boolean is false
            StepsPreferences prefs  = new StepsPreferences(context);
            int steps = prefs.loadValue();

            // The next hour-8 alarm is armed only when loadValue() is 0 or the "reminder_enable"
            // setting is false; otherwise this branch arms no type-3 alarm. The water-reminder job
            // is queued either way.
            if(steps == 0 || !new WaterPreferences(context).getNotificationSettings().get("reminder_enable")) {
                //set next alarm
                Calendar nextDay8am = DateUtils.getCalendar();
                nextDay8am.set(Calendar.HOUR_OF_DAY, 8);
                nextDay8am.add(Calendar.DATE, 1);

                scheduleAlarm(context, nextDay8am.getTimeInMillis(), 3);
            }

            //set target reminder
            scheduleWaterReminderJob(context);

        }
        else if(type == 4){
            //weight reminder
            WeightDatabaseHelper databaseHelper = new WeightDatabaseHelper(context);
            // Notifies only when the weight database count is 0, and arms no further alarm.
            if(databaseHelper.getCount() == 0) {
                showWeightNotification(context,type);
            }
        }
    }

    /**
     * Arms an alarm that broadcasts back to this receiver with the given type. It then enables
     * BootReciverVmedo so the alarms are seeded again after a reboot.
     */
    public void scheduleAlarm(Context context, long firetime, int type) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, AlaramManagerVmedo.class);
        i.putExtra("type", Integer.toString(type));
        // The type is the request code, and FLAG_CANCEL_CURRENT cancels any earlier matching
        // PendingIntent, so scheduling a type again replaces its previous alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, type, i, PendingIntent.FLAG_CANCEL_CURRENT);

        long alarmTimeAtUTC = firetime;
        long now = Calendar.getInstance().getTimeInMillis();
        long elapsedRealTime = SystemClock.elapsedRealtime();
        // Converts wall-clock time to the elapsed-realtime clock as trigger = elapsedRealtime() +
        // (firetime − now). Example: a firetime 15 minutes ahead gives 900000 ms, so the alarm
        // fires 900000 ms after the current elapsedRealtime() value, a clock that keeps counting
        // in deep sleep.
        long alarmTimeAtRTC = alarmTimeAtUTC - now;
        // setExactAndAllowWhileIdle (API 23) also fires in Doze. setExact (API 19) avoids the
        // batching that set() gets from API 19 on. Below 19, set() is already exact.
        if (Build.VERSION.SDK_INT >= 23)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealTime + alarmTimeAtRTC, pendingIntent);
        else if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealTime + alarmTimeAtRTC, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealTime + alarmTimeAtRTC, pendingIntent);
        }
        ComponentName receiver = new ComponentName(context, BootReciverVmedo.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Queues two jobs in order, "location" then "pedometerstepshourly"; the type-0 alarm calls
     * this every 15 minutes.
     */
    public void scheduleLocationJobs(Context context){
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job myJob = dispatcher.newJobBuilder()
                .setService(FireBaseLocationJobService.class)
                .setTag("location")
                .build();

        dispatcher.schedule(myJob);
        //schedule hourly steps job
        Job job = dispatcher.newJobBuilder()
                .setService(FireBaseJobServiceHourlySteps.class)
                .setTag("pedometerstepshourly")
                .build();

        dispatcher.schedule(job);
        Log.i("FJD.JobForm", "scheduling new job");
    }
}

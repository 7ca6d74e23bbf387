/*
 * Nudges the user, at most once per run, to set a pedometer target or to turn on water reminders,
 * rationed by a reminder count kept in WaterPreferences. onStartJob picks the notification from
 * the count's parity, the saved pedometer value and the reminder_enable setting, then finishes the
 * job. Each show method raises the count before posting. Both notifications use id 0, so a newer
 * one replaces the older.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.PedometerSetTarget;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.water_reminder.WaterSetReminder;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import java.util.HashMap;

public class FireBaseWaterReminderSetTargetJobService extends JobService {

    WaterPreferences waterPrefs;
    StepsPreferences pedometerPrefs;

    JobParameters params;
    @Override
    public boolean onStartJob(JobParameters job) {
        this.params = job;
        // The map must contain reminder_enable whenever that key is checked, because the !
        // operator unboxes the Boolean.
        HashMap<String, Boolean> settings = waterPrefs.getNotificationSettings();
        int reminderCount = waterPrefs.getReminderCount();
        // Counts 0–10 qualify. Even counts show the pedometer reminder when no target is saved,
        // otherwise the water reminder when reminders are disabled, and odd counts show the water
        // reminder only when reminders are disabled. The
        // count grows only when a notification is posted, so there are at most 11. A skipped step
        // leaves the count unchanged, and the same branch is tried again next run.
        if(reminderCount<=10) {
            // Example: count 4 with no pedometer target gives the pedometer reminder and count 5.
            // On the next run the count is odd, so with reminders off it gives the water reminder
            // and count 6. With reminders on, the count stays 5 and each later run skips while
            // that setting holds.
            if(reminderCount%2==0) {
                if (pedometerPrefs.loadValue() == 0)
                    showPedometerReminder(this, 0);
                else if(!settings.get("reminder_enable"))
                    showWaterReminder(this, 0);
            }else{
                if(!settings.get("reminder_enable"))
                    showWaterReminder(this, 0);
            }
        }
        // The work above runs synchronously, so the job is finished here even though true is
        // returned.
        jobFinished(job, false);
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Finishes the job and returns true, which asks the dispatcher to reschedule it.
        jobFinished(job, false);
        return true;
    }






    /**
     * Raising the count first is what advances the parity cycle read by onStartJob. The id
     * argument becomes the PendingIntent request code, and FLAG_ONE_SHOT lets the click open
     * PedometerSetTarget once.
     */
    private void showPedometerReminder(Context context, int id){
        waterPrefs.setReminderCount(waterPrefs.getReminderCount()+1);
        NotificationCompat.Builder builder;
                // The channel id is used only on API 26 and above; older builders take just the
                // context.
                if (Build.VERSION.SDK_INT >= 26)
                    builder = new NotificationCompat.Builder(context, "com.ixtevex.bloodforsure.WATER_REMINDER");
                else
                    builder = new NotificationCompat.Builder(context);

                int color;
                if (Build.VERSION.SDK_INT >= 23)
                    color = context.getResources().getColor(R.color.colorPrimary, null);
                else
                    color = context.getResources().getColor(R.color.colorPrimary);
                builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.vmedo));
                builder.setColor(color);
                builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                builder.setTicker(getString(R.string.set_pedometer_target));
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                builder.setContentText(getString(R.string.pedometer_notification_detail));
                builder.setContentTitle(getString(R.string.set_pedometer_target));
                builder.setAutoCancel(true);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                PendingIntent pend = PendingIntent.getActivity(context, id,
                        new Intent(context, PedometerSetTarget.class),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pend);
                NotificationManager nm = NotificationChannelHelper.getNotificationManager(context);
                // Fixed id 0, shared with showWaterReminder, so at most one of the two reminders
                // is visible.
                nm.notify(0, builder.build());
    }

    /**
     * Built the same way as showPedometerReminder except for the water accent colour, the
     * hydration texts and a click that opens WaterSetReminder. Its PendingIntent shares request
     * code 0 but targets another activity, so the two do not overwrite each other's intent.
     */
    private void showWaterReminder(Context context, int id) {
        waterPrefs.setReminderCount(waterPrefs.getReminderCount()+1);
        NotificationCompat.Builder builder;
                if (Build.VERSION.SDK_INT >= 26)
                    builder = new NotificationCompat.Builder(context, "com.ixtevex.bloodforsure.WATER_REMINDER");
                else
                    builder = new NotificationCompat.Builder(context);

                int color;
                if (Build.VERSION.SDK_INT >= 23)
                    color = context.getResources().getColor(R.color.water_colorAccent, null);
                else
                    color = context.getResources().getColor(R.color.water_colorAccent);
                builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.vmedo));
                builder.setColor(color);
                builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                builder.setTicker(getString(R.string.stay_hydrated_everyday));
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                builder.setContentText(getString(R.string.water_reminder_notification_detail));
                builder.setContentTitle(getString(R.string.stay_hydrated_everyday));
                builder.setAutoCancel(true);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                PendingIntent pend = PendingIntent.getActivity(context, id,
                        new Intent(context, WaterSetReminder.class),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pend);
                NotificationManager nm = NotificationChannelHelper.getNotificationManager(context);
                nm.notify(0, builder.build());
    }
}

/*
 * Shows or removes an ongoing emergency notification depending on the lock_notification
 * preference. onStartJob decides synchronously and returns false, so the dispatcher treats the job
 * as done when it returns. Show and cancel share the fixed id 212112112. That lets cancel remove
 * what show posted, and it makes repeated shows replace the notification rather than stack.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.emergency.EmergencyIntentService;
import com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class FireBaseMedicalIdBootJobService extends JobService {

    UserPreferences userPrefs;
    JobParameters params;

    private void showEmergencyNotification() {
        // The channel id is passed at every API level; the compat builder uses it only where
        // channels exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.EMERGENCY_NOTIFICATION");
        builder.setColor(Build.VERSION.SDK_INT>=23?getResources().getColor(R.color.colorPrimary, null):getResources().getColor(R.color.colorPrimary));
        // Ongoing with auto-cancel off, so it stays until cancelEmergencyNotification runs.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
        Intent emergencyIntentService = new Intent(this, EmergencyIntentService.class);
        emergencyIntentService.setAction("com.ixtevex.bloodforsure.emergency.action.EmergencyIntentService");
        // Tapping the custom layout starts EmergencyIntentService with this action.
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code -234 before the
        // new one is made.
        PendingIntent emergencyMedicalInfoIntent = PendingIntent.getService(this, -234,
                emergencyIntentService,
                PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews emergencyNotificationRemoteViews = new RemoteViews(this.getPackageName(), R.layout.emer_notification_layout);
        emergencyNotificationRemoteViews.setOnClickPendingIntent(R.id.layout, emergencyMedicalInfoIntent);
        builder.setContent(emergencyNotificationRemoteViews);
        NotificationChannelHelper.getNotificationManager(this)
                .notify(212112112, builder.build());
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        this.params = job;
        if(userPrefs.isLockNotification()) {
            showEmergencyNotification();
        }else{
            cancelEmergencyNotification();
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    private void cancelEmergencyNotification() {
        NotificationManager notificationManager =
                NotificationChannelHelper.getNotificationManager(this);
        notificationManager.cancel(212112112);
    }
}

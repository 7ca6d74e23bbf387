/*
 * Runs as a Firebase JobDispatcher job that reads today's total step count from the Google Fit
 * history API for the last signed-in Google account and hands the result to StepsResultListener;
 * it also builds the two pedometer notifications. Every start schedules the next "pedometer" job
 * first, then either finishes at once when no Fit client exists or reads asynchronously and calls
 * jobFinished later. The job parameters are kept in a field so the asynchronous failure path can
 * finish the right job.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.TargetAchievedAcitivity;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobService;
import com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper;
import com.firebase.jobdispatcher.Driver;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnFailureListener;

import javax.inject.Inject;

public class StepsCompleteJobService extends JobService {

    /**
     * Saved by onStartJob because the asynchronous callbacks need it to call jobFinished.
     */
    JobParameters jobParams;

    /**
     * Filled by the app component injection in onCreate.
     */
    @Inject
    StepsPreferences pedometerStore;

    GoogleSignInAccount account;

    /**
     * Stays null when nobody is signed in with Google, which onStartJob treats as nothing to do.
     */
    com.google.android.gms.fitness.HistoryClient fitClient;

    @Override
    public void onCreate() {
        super.onCreate();

        // A null account here means the Fit client is never built for this service instance.
        account = GoogleSignIn.getLastSignedInAccount(this);

        ((VmedoApplication)getApplication()).getAppComponent().inject(this);

        if (account != null) {
            fitClient = com.google.android.gms.fitness.Fitness.getHistoryClient(this, account);
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParams = params;

        // The next job is scheduled before any work, so the chain goes on even when this run ends
        // early or fails.
        scheduleJob(this);

        if (fitClient == null) {
            // false tells the dispatcher not to retry this run.
            jobFinished(params, false);
        } else {
            readStepCount(fitClient);
        }

        // true tells the dispatcher the job stays open until jobFinished is called.
        return true;
    }

    private void readStepCount(com.google.android.gms.fitness.HistoryClient client) {
        // readDailyTotal returns a Task; the success listener receives this service, and a failure
        // finishes the job without retry.
        client.readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA).addOnSuccessListener(new StepsResultListener(this))
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        jobFinished(jobParams, false);
                    }
                });
    }

    void scheduleJob(Context context) {
        // Each call builds a new dispatcher on the Google Play driver; the job runs
        // FirebaseJobService under the tag "pedometer" with no trigger or constraints set here.
        Driver driver = new GooglePlayDriver(context);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(driver);
        Job.Builder job = dispatcher.newJobBuilder()
            .setService(FirebaseJobService.class)
            .setTag("pedometer");
        dispatcher.schedule(job.build());
        Log.i("FJD.JobForm", "scheduling new job");
    }

    /**
     * Shows a high-priority notification whose text is the given string and whose tap opens
     * HomeScreen once.
     */
    void showStepsNotification(Context context, String stepsWalkedToday) {
        NotificationCompat.Builder builder;
        // From Android O the builder takes a channel id; older versions use the constructor
        // without one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context,"com.ixtevex.bloodforsure.PEDOMETER");
        }else {
            builder = new NotificationCompat.Builder(context);
        }
        // getColor with a theme argument exists only from M, so older versions use the
        // one-argument form.
        builder.setColor(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M? context.getResources().getColor(R.color.colorPrimary, null) : context.getResources().getColor(R.color.colorPrimary));
        builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp)
                .setTicker(stepsWalkedToday)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentText(stepsWalkedToday)
                .setContentTitle(getString(R.string.vmedo_steps))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.vmedo))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(PendingIntent.getActivity(
                        context,
                        45,
                        new Intent(context, HomeScreen.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT ));

        Notification notification = builder.build();

        // Notification id 45 and request code 45 are shared with the target notification, so
        // either replaces the other while it shows, and FLAG_UPDATE_CURRENT updates the extras of
        // an existing PendingIntent.
        NotificationChannelHelper.getNotificationManager(context).notify(45, notification);

    }

    /**
     * Builds the same notification as showStepsNotification, but tapping it opens
     * TargetAchievedAcitivity with the daily target as a long "steps" extra.
     */
    final void showTargetAchievedNotification(Context context, String stepsWalkedToday, long dailyTarget) {
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context,"com.ixtevex.bloodforsure.PEDOMETER");
        }else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setColor(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M? context.getResources().getColor(R.color.colorPrimary, null) : context.getResources().getColor(R.color.colorPrimary));
        builder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp)
                .setTicker(stepsWalkedToday)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentText(stepsWalkedToday)
                .setContentTitle(getString(R.string.vmedo_steps))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.vmedo))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);


        Intent intent = new Intent(context, TargetAchievedAcitivity.class);
        intent.putExtra("steps", dailyTarget);
        builder.setContentIntent(PendingIntent.getActivity(
                context,
                45,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT ));

        Notification notification = builder.build();

        NotificationChannelHelper.getNotificationManager(context).notify(45, notification);

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a job stopped by the system is not rescheduled.
        return false;
    }
}

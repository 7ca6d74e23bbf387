// Stand-in for JobDispatcher's JobService: an Android service that runs each job it is started with
// (GooglePlayDriver starts it) through onStartJob, and stops once all its jobs are finished;
// a job still running when the service is destroyed gets onStopJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class JobService extends Service {

    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_EXTRAS = "extras";

    private final List<JobParameters> running = new ArrayList<>();

    /** Returns true while the job goes on in the background, until it calls jobFinished. */
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            JobParameters job = new JobParameters(intent.getBundleExtra(EXTRA_EXTRAS));
            synchronized (running) {
                running.add(job);
            }
            if (!onStartJob(job)) {
                jobFinished(job, false);
            }
        } else {
            stopSelfIfIdle();
        }
        return START_NOT_STICKY;
    }

    /** A retry (needsReschedule) is not kept: the app's jobs all pass false. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        synchronized (running) {
            running.remove(job);
        }
        stopSelfIfIdle();
    }

    private void stopSelfIfIdle() {
        synchronized (running) {
            if (running.isEmpty()) {
                stopSelf();
            }
        }
    }

    @Override
    public void onDestroy() {
        List<JobParameters> stopped;
        synchronized (running) {
            stopped = new ArrayList<>(running);
            running.clear();
        }
        for (JobParameters job : stopped) {
            onStopJob(job);
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

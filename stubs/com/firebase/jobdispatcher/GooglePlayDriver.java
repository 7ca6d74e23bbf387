// Stand-in for JobDispatcher's GooglePlayDriver: hands each job on to Android. The app's job
// services are declared in its manifest with the ACTION_EXECUTE action, and every job the app
// schedules is an immediate one (Trigger.NOW), so the job's service is started at once with the
// job's extras; JobService then runs onStartJob.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public final class GooglePlayDriver implements Driver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(Job job) {
        context.startService(new Intent(JobService.ACTION_EXECUTE)
                .setClassName(context, job.getService())
                .putExtra(JobService.EXTRA_EXTRAS, job.getExtras()));
    }
}

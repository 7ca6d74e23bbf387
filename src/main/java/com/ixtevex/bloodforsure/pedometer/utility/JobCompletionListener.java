/*
 * Success callback for the one-day history read of FirebaseJobService: it passes the response to
 * handleResponse, then finishes the job it was created with.
 */
package com.ixtevex.bloodforsure.pedometer.utility;

import com.firebase.jobdispatcher.JobParameters;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class JobCompletionListener implements OnSuccessListener<DataReadResponse> {

    final FirebaseJobService service;
    final JobParameters jobParams;


    JobCompletionListener(FirebaseJobService service, JobParameters params) {
        this.service = service;
        jobParams = params;
    }

    @Override
    public void onSuccess(DataReadResponse task) {
        service.handleResponse(task);
        // Called after handling, so the job stays alive while values are saved; false means no
        // reschedule.
        service.jobFinished(jobParams, false);
    }
}

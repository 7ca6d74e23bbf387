/*
 * Success callback for the fitness history read started by FirebaseJobServiceAppOpen: it hands the
 * response to the service to be stored, then finishes the job it was created with.
 */
package com.ixtevex.bloodforsure.pedometer.utility;

import com.firebase.jobdispatcher.JobParameters;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class AppOpenJobCompletionListener implements OnSuccessListener<DataReadResponse> {

    final FirebaseJobServiceAppOpen service;
    final JobParameters jobParams;


    AppOpenJobCompletionListener(FirebaseJobServiceAppOpen service, JobParameters params) {
        this.service = service;
        jobParams = params;
    }

    @Override
    public void onSuccess(DataReadResponse task) {
        service.handleResponse(task);
        // Runs after handleResponse, so the job counts as running until every value is saved;
        // false asks for no reschedule.
        service.jobFinished(jobParams, false);
    }
}

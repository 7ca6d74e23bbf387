/*
 * Runs when the Google Fit step query succeeds: the day's total is written to the local steps
 * database, stored as a Steps record with a target and calories, and also sent to Firebase when a
 * user is signed in. It then redraws the home-screen widget and ends the job, all inside one
 * onSuccess call.
 */
package com.ixtevex.bloodforsure.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.firebase.jobdispatcher.JobParameters;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Saves the day's step total as the hourly steps job does, shows it on the widget and finishes
 * the job.
 */
class StepsJobListener implements OnSuccessListener<DataSet> {
    final FirebaseJobServicePedometer pedometerService;
    final JobParameters jobParams;

    StepsJobListener(FirebaseJobServicePedometer pedometerService, JobParameters jobParams) {
        this.pedometerService = pedometerService;
        this.jobParams = jobParams;
    }

    @Override
    public void onSuccess(DataSet dataSet) {
        // An empty data set counts as zero steps.
        long total = dataSet.isEmpty() ? 0 : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
        // Day records are keyed by local midnight, so later runs on the same day write to the same
        // local row and Firebase key.
        long today = DateUtils.getCalendar().getTimeInMillis();
        pedometerService.pedometerDatabase.updateDailySteps(total, today);
        Steps userSteps = new Steps();
        userSteps.setSteps((int) total);
        // A stored target of 0 means none is set, and 6000 is used in its place.
        int target = pedometerService.pedometerPreferences.loadValue();
        userSteps.setTarget(target == 0 ? 6000 : target);
        // Calories scale with steps, e.g. a factor of 0.04 and 5000 steps give 200 after rounding.
        int calorie = Math.round(pedometerService.stepFactor * total);
        userSteps.setCalorie(calorie);
        userSteps.setTime(today);
        pedometerService.pedometerDatabase.saveDailySteps(userSteps);
        // Signed-out users keep only the local copy.
        if (pedometerService.settings.isUserLoggedIn()) {
            String uid = pedometerService.settings.getFirebaseUid();
            pedometerService.dataRef.child(uid).child(String.valueOf(today)).setValue(userSteps);
            // The calorie count goes under the day's "Pedometer" child in the user tree, apart
            // from the full Steps record.
            pedometerService.userRef.child(uid).child(String.valueOf(today)).child("Pedometer").setValue(calorie);
        }
        AppWidgetManager.getInstance(pedometerService).updateAppWidget(
                new ComponentName(pedometerService, AppGeneralWidget.class),
                pedometerService.buildStepViews(pedometerService, total));
        // Passing false tells the dispatcher the job is done and needs no rescheduling.
        pedometerService.jobFinished(jobParams, false);
    }
}

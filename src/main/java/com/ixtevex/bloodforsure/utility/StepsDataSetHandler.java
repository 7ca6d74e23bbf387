/*
 * Handles a daily step dataset from the fitness API. It writes the total to the local database,
 * builds a Steps record with its target and calorie estimate and saves that too. For a logged-in
 * user it mirrors the record to Firebase, and then it finishes the job without a reschedule.
 */
package com.ixtevex.bloodforsure.utility;

import android.util.Log;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.google.android.gms.fitness.data.DataSet;

class StepsDataSetHandler implements com.google.android.gms.tasks.OnSuccessListener<DataSet> {
    final FireBaseJobServiceHourlySteps steps;

    StepsDataSetHandler(FireBaseJobServiceHourlySteps steps) {
        this.steps = steps;
    }

    @Override
    public void onSuccess(DataSet dataSet) {
        // An empty dataset counts as 0 steps; otherwise only the first data point's step field is
        // read.
        long total = dataSet.isEmpty()
                ? 0
                : dataSet.getDataPoints().get(0).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt();
        steps.stepDao.updateDailySteps(total, DateUtils.getCalendar().getTimeInMillis());
        Steps userSteps = new Steps();
        userSteps.setSteps((int) total);
        int target = steps.stepPrefs.loadValue();
        // A stored target of 0 is treated as unset and replaced by 6000.
        if (target == 0) {
            target = 6000;
        }
        userSteps.setTarget(target);
        // Calories are strideFactor times steps, rounded; for example, 0.04 × 5000 steps gives
        // 200.
        int calorie = Math.round(steps.strideFactor * total);
        userSteps.setCalorie(calorie);
        userSteps.setTime(DateUtils.getCalendar().getTimeInMillis());
        steps.stepDao.saveDailySteps(userSteps);
        Log.d("inserted in firebaseJob", "inserted");
        if(steps.userPrefs.isUserLoggedIn()) {
            // Both writes are keyed by uid and then by the record time in milliseconds as a
            // string; the second write stores only the calorie value under "Pedometer".
            steps.firebaseRef.child(steps.userPrefs.getFirebaseUid()).child(String.valueOf(userSteps.getTime())).setValue(userSteps);
            steps.userRef.child(steps.userPrefs.getFirebaseUid()).child(String.valueOf(userSteps.getTime())).child("Pedometer").setValue(calorie);
        }
        steps.jobFinished(steps.jobParameters, false);
    }
}

/*
 * Turns a fitness data set into the step total shown for today. It reads the steps field of the
 * first data point, or 0 for an empty set, and saves it in the step repository with the current
 * time. It also writes steps, time and target to the reminder database under the user's id and a
 * time key, then returns the repository's figure for today.
 */
package com.ixtevex.bloodforsure;

import com.google.android.gms.fitness.data.DataSet;

import java.util.HashMap;

class DailyStepsMapper implements io.reactivex.functions.Function<DataSet, Integer> {

    final DailySuccessListener parent;

    DailyStepsMapper(DailySuccessListener dailySuccessListener) {
        this.parent = dailySuccessListener;
    }

    @Override
    public Integer apply(DataSet dataSet) {
        // Only the first data point is read; any others in the set are ignored.
        int steps = dataSet.isEmpty() ? 0 : dataSet.getDataPoints().get(0)
                .getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt();
        parent.screen.stepRepository.updateDailySteps((long) steps, com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils.getCalendar().getTimeInMillis());
        HashMap<String, Object> updates = new HashMap<>();
        updates.put("steps", steps);
        updates.put("time", com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils.getCalendar().getTimeInMillis());
        updates.put("target", parent.screen.stepTarget);
        parent.screen.reminderRef
                .child(parent.screen.userSession.getFirebaseUid())
                .child(String.valueOf(com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils.getCalendar().getTimeInMillis()))
                .setValue(updates);
        parent.screen.stepRepository.updateDailySteps((long) steps, com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils.getCalendar().getTimeInMillis());
        return parent.screen.stepRepository.getTodaySteps();
    }
}

/*
 * Rx mapping step that stores the step count locally with the current time, writes a Steps record
 * and a calorie value to two Firebase references under the user's id, and returns the calories.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import io.reactivex.functions.Function;

class SaveStepsFunction implements Function<Integer, Integer> {
    final DataSetSuccessListener listener;

    SaveStepsFunction(DataSetSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public Integer apply(Integer steps) throws Exception {
        // save new step count to database
        listener.track.stepsDatabase.updateDailySteps(steps, DateUtils.getCalendar().getTimeInMillis());

        // save to firebase
        int caloriesToday = Math.round(listener.track.caloriesPerStep * steps);
        // Records are keyed first by the user's Firebase id, then by the calendar time in
        // milliseconds as a string.
        listener.track.firebaseRef.child(listener.track.userProfile.getFirebaseUid())
                .child(String.valueOf(DateUtils.getCalendar().getTimeInMillis()))
                .setValue(new Steps(steps, DateUtils.getCalendar().getTimeInMillis(),
                        StepsTrack.stepTarget, caloriesToday));
        // The second reference holds only the calorie number, under a Pedometer child of the same
        // user and time key.
        listener.track.firebaseRefSecond.child(listener.track.userProfile.getFirebaseUid())
                .child(String.valueOf(DateUtils.getCalendar().getTimeInMillis()))
                .child("Pedometer").setValue(caloriesToday);
        // The returned calories become the value StepCountObserver.onNext displays.
        return caloriesToday;
    }
}

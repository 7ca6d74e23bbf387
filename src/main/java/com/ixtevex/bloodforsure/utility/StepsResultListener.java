/*
 * Handles a successful step read for StepsCompleteJobService. It compares the day's total with the
 * saved target, posts either a target-reached or a steps-remaining notification, and then finishes
 * the job without rescheduling.
 */
package com.ixtevex.bloodforsure.utility;

import com.ixtevex.bloodforsure.R;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;

class StepsResultListener implements OnSuccessListener<DataSet> {
    final StepsCompleteJobService service;
    StepsResultListener(final StepsCompleteJobService service){
        this.service = service;
    }

    @Override
    public void onSuccess(DataSet ds) {
        // Steps come from the first data point only; an empty set counts as 0.
        long total = ds.isEmpty()?0:ds.getDataPoints().get(0).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt();
        // A saved value of 0 means no target, so 6000 is used instead.
        long step_count = service.pedometerStore.loadValue()==0? 6000:service.pedometerStore.loadValue();
        // Greater or equal: a total of 6000 against 6000 counts as the target reached.
        if(total>=step_count) {
            String channelTitle = service.getString(R.string.pedometer_target_reached);
            service.showTargetAchievedNotification(service, channelTitle, total);
        }else{
            // Example: a total of 4500 against 6000 puts 1500 into the remaining-steps text.
            String channelTitle = String.format(service.getString(R.string.steps_away_from_target), step_count-total);
            service.showStepsNotification(service, channelTitle);
        }
        service.jobFinished(service.jobParams, false);
    }

}

/*
 * Save button handler that writes the chosen weight with the shared calendar time, then closes the
 * screen. An id extra takes priority and updates that stored record. Otherwise a new record goes
 * to weightStore and to the database under the user's Firebase uid, and a Source extra also opens
 * WeightActivity before finishing.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;

class RecordWeightSaveClickListener implements View.OnClickListener {

    final RecordWeight weight;
    RecordWeightSaveClickListener(RecordWeight weight) {
        this.weight = weight;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.logSelectContentSecond(weight.utility, weight.analytics, "Water_and_Weight", "WEIGHT_Save");
        if (this.weight.getIntent().hasExtra("id")) {
            weight.weightStore.updateWeight(new Weight(weight.getIntent().getExtras().getInt("id"), RecordWeight.calendar.getTimeInMillis(),
                    RecordWeight.selectedWeight, 0.0));
            // Only this branch sets a result code (12); the others finish with the default
            // RESULT_CANCELED.
            this.weight.setResult(12);
            this.weight.finish();
        } else if (this.weight.getIntent().hasExtra("Source")) {
            // A goal of 0 is stored as 40, e.g. goal 0 with weight 72.5 saves (time, 72.5, 40),
            // while goal 65 saves (time, 72.5, 65).
            this.weight.weightStore.addWeight(new Weight(RecordWeight.calendar.getTimeInMillis(), RecordWeight.selectedWeight, this.weight.weightPreferences.getGoal() == 0 ? 40 : this.weight.weightPreferences.getGoal()
            ));
            // The remote key is the calendar millis as a string, so two saves with the same time
            // write to the same node.
            this.weight.database
                    .child(this.weight.utility.getFirebaseUid())
                    .child(String.valueOf(RecordWeight.calendar.getTimeInMillis()))
                    .setValue(new Weight(RecordWeight.calendar.getTimeInMillis(), RecordWeight.selectedWeight, this.weight.weightPreferences.getGoal() == 0 ? 40 : this.weight.weightPreferences.getGoal()
                    ));
            this.weight.startActivity(new Intent(this.weight, WeightActivity.class));
            this.weight.finish();
        } else {
            this.weight.weightStore.addWeight(new Weight(RecordWeight.calendar.getTimeInMillis(), RecordWeight.selectedWeight, this.weight.weightPreferences.getGoal() == 0 ? 40 : this.weight.weightPreferences.getGoal()
            ));
            this.weight.database
                    .child(this.weight.utility.getFirebaseUid())
                    .child(String.valueOf(RecordWeight.calendar.getTimeInMillis()))
                    .setValue(new Weight(RecordWeight.calendar.getTimeInMillis(), RecordWeight.selectedWeight, this.weight.weightPreferences.getGoal() == 0 ? 40 : this.weight.weightPreferences.getGoal()
                    ));
            this.weight.finish();
        }
    }
}

/*
 * Empties both the systolic and diastolic fields of the blood pressure activity when clicked,
 * ready for a new reading.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodPressureResetListener implements View.OnClickListener {
    final BloodPressureActivity activity;
    BloodPressureResetListener(BloodPressureActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        activity.systolicText.setText("") ;
        activity.diastolicTextI.setText("");
    }
}

/*
 * Cancel button handler: logs the WEIGHT_Cancel select-content event under Water_and_Weight, then
 * leaves through onBackPressed, the same path as the back key.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;

import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class RecordWeightCancelClickListener implements View.OnClickListener {

    final RecordWeight weight;
    RecordWeightCancelClickListener(RecordWeight weight) {
        this.weight = weight;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.logSelectContentSecond(weight.utility, weight.analytics, "Water_and_Weight", "WEIGHT_Cancel");
        weight.onBackPressed();
    }
}

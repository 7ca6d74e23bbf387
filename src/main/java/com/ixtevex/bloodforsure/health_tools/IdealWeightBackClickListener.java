/*
 * Forwards any click on its view to IdealWeightActivity.onBackPressed, so the view has the same
 * effect as the back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class IdealWeightBackClickListener implements View.OnClickListener {
    final IdealWeightActivity activity;

    IdealWeightBackClickListener(IdealWeightActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

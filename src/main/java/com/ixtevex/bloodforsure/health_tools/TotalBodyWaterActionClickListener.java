/*
 * Click handler that dismisses the DialogPlus dialog it was built with; the TotalBodyWaterActivity
 * reference is stored alongside it.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class TotalBodyWaterActionClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;
    /**
     * Fixed at construction, so each listener instance closes exactly one dialog.
     */
    final DialogPlus action;

    TotalBodyWaterActionClickListener(TotalBodyWaterActivity activity, DialogPlus action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.dismiss();
    }
}

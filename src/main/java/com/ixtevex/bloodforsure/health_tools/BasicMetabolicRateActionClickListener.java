/*
 * Click handler that dismisses the DialogPlus dialog it was built with; the
 * BasicMetabolicRateActivity reference is stored next to it.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class BasicMetabolicRateActionClickListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;
    /**
     * The dialog this listener closes, fixed at construction, so each instance is tied to one
     * dialog.
     */
    final DialogPlus action;

    BasicMetabolicRateActionClickListener(BasicMetabolicRateActivity activity, DialogPlus action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.dismiss();
    }
}

package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class TotalBodyWaterActionClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;
    final DialogPlus action;

    TotalBodyWaterActionClickListener(TotalBodyWaterActivity activity, DialogPlus action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes, so the inputs can be changed and calculated again.
        action.dismiss();
    }
}

package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class LeanBodyMassActionClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;
    final DialogPlus action;

    LeanBodyMassActionClickListener(LeanBodyMassActivity activity, DialogPlus action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes, so the inputs can be changed and calculated again.
        action.dismiss();
    }
}

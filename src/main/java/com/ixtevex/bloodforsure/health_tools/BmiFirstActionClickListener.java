package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Closes the result dialog it was given. The screen stays open.
 */
class BmiFirstActionClickListener implements View.OnClickListener {
    final BmiFirstActivity activity;
    final DialogPlus action;

    BmiFirstActionClickListener(BmiFirstActivity activity, DialogPlus action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes, so the inputs can be changed and calculated again.
        action.dismiss();
    }
}

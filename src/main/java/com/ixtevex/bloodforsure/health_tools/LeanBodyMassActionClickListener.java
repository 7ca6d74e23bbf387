/*
 * Click handler that dismisses the DialogPlus dialog it was built with; the LeanBodyMassActivity
 * reference is stored alongside it.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class LeanBodyMassActionClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;
    /**
     * Set once in the constructor; this is the only dialog the listener closes.
     */
    final DialogPlus action;

    LeanBodyMassActionClickListener(LeanBodyMassActivity activity, DialogPlus action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.dismiss();
    }
}

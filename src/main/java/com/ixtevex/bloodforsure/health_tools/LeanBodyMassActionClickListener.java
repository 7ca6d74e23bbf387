package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import common.ui.action.ActionHandler;

class LeanBodyMassActionClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;
    final ActionHandler action;

    LeanBodyMassActionClickListener(LeanBodyMassActivity activity, ActionHandler action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // All behaviour lives in the handler; this listener only forwards the click.
        action.perform();
    }
}

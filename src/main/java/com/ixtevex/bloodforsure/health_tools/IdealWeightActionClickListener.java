package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import common.ui.action.ActionHandler;

class IdealWeightActionClickListener implements View.OnClickListener {
    final IdealWeightActivity activity;
    final ActionHandler action;

    IdealWeightActionClickListener(IdealWeightActivity activity, ActionHandler action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // All behaviour lives in the handler; this listener only forwards the click.
        action.perform();
    }
}

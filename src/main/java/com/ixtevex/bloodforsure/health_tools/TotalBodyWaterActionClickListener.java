package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import common.ui.action.ActionHandler;

class TotalBodyWaterActionClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;
    final ActionHandler action;

    TotalBodyWaterActionClickListener(TotalBodyWaterActivity activity, ActionHandler action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // All behaviour lives in the handler; this listener only forwards the click.
        action.perform();
    }
}

package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import common.ui.action.ActionHandler;

/**
 * Hands the click to an injected handler.
 */
class BmiFirstActionClickListener implements View.OnClickListener {
    final BmiFirstActivity activity;
    final ActionHandler action;

    BmiFirstActionClickListener(BmiFirstActivity activity, ActionHandler action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // All behaviour lives in the handler; this listener only forwards the click.
        action.perform();
    }
}

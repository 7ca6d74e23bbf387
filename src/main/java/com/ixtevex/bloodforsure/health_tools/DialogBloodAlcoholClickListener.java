package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import c.f.a.g_2;

class DialogBloodAlcoholClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;
    final g_2 action;

    DialogBloodAlcoholClickListener(BloodAlcoholContentActivity activity, g_2 dialog) {
        this.activity = activity;
        this.action = dialog;
    }

    /**
     * Delegates the click to the action supplied at construction; the activity itself is not
     * touched here.
     */
    public void onClick(View view) {
        this.action.a();
    }
}

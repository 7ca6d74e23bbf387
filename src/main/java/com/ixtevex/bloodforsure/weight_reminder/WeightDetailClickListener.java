package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;

import c.f.a.g_2;

/**
 * A dialog button handler whose only action is calling dialog.a().
 */
class WeightDetailClickListener implements View.OnClickListener {

    final WeightDetail detail;
    final g_2 dialog;

    WeightDetailClickListener(WeightDetail detail, g_2 dialog) {
        this.detail = detail;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.a();
    }
}

/*
 * Click handler for a button in a weight detail dialog; each dialog needs its own instance,
 * because the DialogPlus given at construction is the one it closes.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * A dialog button handler whose only action is calling dialog.dismiss().
 */
class WeightDetailClickListener implements View.OnClickListener {

    final WeightDetail detail;
    final DialogPlus dialog;

    WeightDetailClickListener(WeightDetail detail, DialogPlus dialog) {
        this.detail = detail;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

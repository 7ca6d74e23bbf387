/*
 * Writes feetToCm of the current mfeet text into mcm on TotalBodyWaterActivity whenever mfeet
 * changes. It works as a pair with TotalBodyWaterCmWatcher.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class TotalBodyWaterFeetWatcher implements TextWatcher {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterFeetWatcher(TotalBodyWaterActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mfeet.getText().toString().equals(null)) {


            // cmWatcher must be off during the write; otherwise setting mcm would convert back
            // into mfeet and re-trigger this watcher without end.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);
            activity.mcm.setText(activity.feetToCm(activity.mfeet.getText().toString()));
            activity.mcm.setError(null);
            // Put back after the write so direct edits to mcm still reach mfeet.
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

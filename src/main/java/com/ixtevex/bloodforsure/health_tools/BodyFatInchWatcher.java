/*
 * Mirrors mInch into mcm on BodyFatPercentageActivtity using inchToCm. It is the counterpart of
 * BodyFatCmWatcher, and each watcher switches the other off while it writes.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatInchWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatInchWatcher(BodyFatPercentageActivtity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mInch.getText().toString().equals(null)) {


            // cmWatcher is taken off first; otherwise setting mcm would make it rewrite mInch,
            // which would call this watcher again without end.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);
            activity.mcm.setText(activity.inchToCm(activity.mInch.getText().toString()));
            activity.mcm.setError(null);
            // Put back only after the write, so typing into mcm still updates mInch.
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

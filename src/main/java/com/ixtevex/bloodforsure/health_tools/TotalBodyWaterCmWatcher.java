/*
 * Mirrors mcm into mfeet on TotalBodyWaterActivity, using cmToFeet on every change.
 * TotalBodyWaterFeetWatcher converts back, and each watcher detaches the other while it writes.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class TotalBodyWaterCmWatcher implements TextWatcher {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterCmWatcher(TotalBodyWaterActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mcm.getText().toString().equals(null)) {


           // Without removing feetWatcher, setting mfeet would fire it, it would rewrite mcm, and
           // this watcher would run again in a loop.
           activity. mfeet.removeTextChangedListener(activity.feetWatcher);
            activity.mfeet.setText(activity.cmToFeet(activity.mcm.getText().toString()));
            // Clears any error left on mfeet, because its text has been replaced.
            activity.mfeet.setError(null);
            activity.mfeet.addTextChangedListener(activity.feetWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

/*
 * Keeps mpound on BodyFatPercentageActivtity equal to kgToPound of the current mkg text,
 * recomputed on every change. It works with BodyFatPoundWatcher, which converts pounds back.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatKgWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatKgWatcher(BodyFatPercentageActivtity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mkg.getText().toString().equals(null)) {


            // Detaching poundWatcher stops the write to mpound from triggering the reverse
            // conversion into mkg, which would set off this watcher again.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);
            activity.mpound.setText(activity.kgToPound(activity.mkg.getText().toString()));
            // Removes any error shown on mpound, because its value has just been replaced.
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

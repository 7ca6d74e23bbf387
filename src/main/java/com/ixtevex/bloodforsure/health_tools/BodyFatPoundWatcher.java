/*
 * Writes poundToKg of the current mpound text into mkg on BodyFatPercentageActivtity after every
 * edit. BodyFatKgWatcher does the inverse, and each watcher suspends the other while writing.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatPoundWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatPoundWatcher(BodyFatPercentageActivtity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mpound.getText().toString().equals(null)) {


            // Without this removal, setting mkg would fire kgWatcher, which would rewrite mpound
            // and re-enter this method, making the fields loop.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);
            activity.mkg.setText(activity.poundToKg(activity.mpound.getText().toString()));
            activity.mkg.setError(null);
            // Reattached after the write so direct edits to mkg still reach mpound.
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

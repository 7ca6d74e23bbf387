/*
 * Converts each change in mpound on TotalBodyWaterActivity with poundToKg and writes the result
 * into mkg. TotalBodyWaterKgWatcher does the reverse, and each watcher suspends the other while
 * writing.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class TotalBodyWaterPoundWatcher implements TextWatcher {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterPoundWatcher(TotalBodyWaterActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mpound.getText().toString().equals(null)) {


            // Without this removal, writing mkg would trigger kgWatcher, which would rewrite
            // mpound and call this method again, looping.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);
            activity.mkg.setText(activity.poundToKg(activity.mpound.getText().toString()));
            activity.mkg.setError(null);
            // Reattached after the write so typing into mkg continues to update mpound.
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

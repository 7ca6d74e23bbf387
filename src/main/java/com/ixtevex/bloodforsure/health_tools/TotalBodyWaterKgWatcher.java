/*
 * Keeps mpound on TotalBodyWaterActivity in step with mkg by writing kgToPound of the mkg text
 * after every change. TotalBodyWaterPoundWatcher performs the inverse conversion.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class TotalBodyWaterKgWatcher implements TextWatcher {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterKgWatcher(TotalBodyWaterActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mkg.getText().toString().equals(null)) {


            // poundWatcher is removed first; otherwise setting mpound would fire it, rewrite mkg,
            // and bring this watcher back in an endless exchange.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);
            activity.mpound.setText(activity.kgToPound(activity.mkg.getText().toString()));
            // Clears any error shown on mpound, because its text has just been replaced.
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

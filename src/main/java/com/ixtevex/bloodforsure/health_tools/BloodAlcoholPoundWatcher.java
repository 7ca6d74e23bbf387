/*
 * Mirrors mpound into mkg on BloodAlcoholContentActivity by passing each new mpound text through
 * poundToKg. It is paired with BloodAlcoholKgWatcher, which converts the other way.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BloodAlcoholPoundWatcher implements TextWatcher {
    final BloodAlcoholContentActivity activity;

    BloodAlcoholPoundWatcher(BloodAlcoholContentActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mpound.getText().toString().equals(null)) {


            // kgWatcher must be off while mkg is written; if it stayed on, writing mkg would make
            // it rewrite mpound, which would bring this watcher back in an endless ping-pong.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);
            activity.mkg.setText(activity.poundToKg(activity.mpound.getText().toString()));
            // Drops any error shown on mkg, because its text has just been replaced.
            activity.mkg.setError(null);
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Mirrors the mkg field into mpound on BloodAlcoholContentActivity. Each change to mkg is
 * converted with kgToPound and written to mpound, while BloodAlcoholPoundWatcher does the reverse.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BloodAlcoholKgWatcher implements TextWatcher {
    final BloodAlcoholContentActivity activity;

    BloodAlcoholKgWatcher(BloodAlcoholContentActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mkg.getText().toString().equals(null)) {


            // Detaches the pound watcher before rewriting mpound. Otherwise setText would fire it,
            // it would rewrite mkg, and the two fields would keep triggering each other.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);
            activity.mpound.setText(activity.kgToPound(activity.mkg.getText().toString()));
            activity.mpound.setError(null);
            // Re-attached only after setText returns, so later typing in mpound still updates mkg.
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

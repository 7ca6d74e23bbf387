/*
 * Keeps mpound in step with mkg: each edit to mkg is run through the activity's kgToPound and the
 * result written into mpound. The reverse watcher, poundWatcher, is taken off mpound for the
 * length of the write so the pair does not bounce updates back and forth.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BasicMetabolicRateKgToPoundWatcher implements TextWatcher {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateKgToPoundWatcher(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mkg.getText().toString().equals(null)) {
            // Removed before setText, since that call fires mpound's watchers and poundWatcher
            // would write back into mkg.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);

            String kg = activity.mkg.getText().toString();
            activity.mpound.setText(activity.kgToPound(kg));
            // Drops any error on mpound now that it holds a freshly converted value.
            activity.mpound.setError(null);

            // Put back so typing in mpound again updates mkg.
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Mirror of the cm-to-feet watcher: each edit to mfeet is converted with the activity's feetToCm
 * and written into mcm. It pauses the activity's cmWatcher during the write so the two fields do
 * not keep triggering each other.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BasicMetabolicRateFeetToCmWatcher implements TextWatcher {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateFeetToCmWatcher(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mfeet.getText().toString().equals(null)) {
            // Without this removal, setting mcm's text would fire cmWatcher, which rewrites mfeet
            // and calls back into this method.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);

            String feet = activity.mfeet.getText().toString();
            activity.mcm.setText(activity.feetToCm(feet));
            // The converted value replaces whatever mcm held, so an old error on it no longer
            // applies.
            activity.mcm.setError(null);

            // Restores two-way syncing for later edits typed into mcm.
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

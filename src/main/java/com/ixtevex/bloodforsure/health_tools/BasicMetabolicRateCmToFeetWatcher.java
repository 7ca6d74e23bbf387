/*
 * Keeps the activity's mfeet field in step with its mcm field: each edit to mcm is passed through
 * the activity's cmToFeet and written into mfeet. It works as a pair with the activity's
 * feetWatcher, which converts the other way, so it detaches that watcher while writing.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BasicMetabolicRateCmToFeetWatcher implements TextWatcher {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateCmToFeetWatcher(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mcm.getText().toString().equals(null)) {
            // Detach first: setText on mfeet would otherwise fire feetWatcher, which writes back
            // into mcm and re-enters this method in a loop.
            activity.mfeet.removeTextChangedListener(activity.feetWatcher);

            String cm = activity.mcm.getText().toString();
            activity.mfeet.setText(activity.cmToFeet(cm));
            // Clears any error shown on mfeet, because its text has just been replaced by a
            // converted value.
            activity.mfeet.setError(null);

            // Reattach so later edits typed into mfeet convert back into mcm again.
            activity.mfeet.addTextChangedListener(activity.feetWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

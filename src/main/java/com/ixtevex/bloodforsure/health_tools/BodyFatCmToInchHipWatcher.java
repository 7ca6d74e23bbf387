/*
 * Keeps inchHip in step with cmHip: each edit to cmHip is converted with the activity's cmToInch
 * and written into inchHip. It detaches inchHipWatcher while writing, so the inch-to-cm watcher
 * does not write back into cmHip and restart the cycle.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatCmToInchHipWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatCmToInchHipWatcher(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.cmHip.getText().toString().equals(null)) {
            // setText on inchHip would fire inchHipWatcher, which writes cmHip and calls this
            // method again; detaching breaks that loop.
            activity.inchHip.removeTextChangedListener(activity.inchHipWatcher);

            String cm = activity.cmHip.getText().toString();
            activity.inchHip.setText(activity.cmToInch(cm));
            // Clears any error on inchHip, whose text has just been replaced by the converted
            // value.
            activity.inchHip.setError(null);

            // Restores syncing so later edits typed into inchHip update cmHip.
            activity.inchHip.addTextChangedListener(activity.inchHipWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Keeps cmHip in step with inchHip: each edit to inchHip is converted with the activity's inchToCm
 * and written into cmHip. cmHipWatcher is taken off cmHip during the write so the two hip fields
 * do not keep updating each other.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatInchToCmHipWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatInchToCmHipWatcher(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.inchHip.getText().toString().equals(null)) {
            // Without this, setText on cmHip would trigger cmHipWatcher, which rewrites inchHip
            // and re-enters this method.
            activity.cmHip.removeTextChangedListener(activity.cmHipWatcher);

            String inch = activity.inchHip.getText().toString();
            activity.cmHip.setText(activity.inchToCm(inch));
            // Drops any error on cmHip, since its text now comes from the conversion.
            activity.cmHip.setError(null);

            // Reattached so later edits typed into cmHip convert back into inchHip.
            activity.cmHip.addTextChangedListener(activity.cmHipWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

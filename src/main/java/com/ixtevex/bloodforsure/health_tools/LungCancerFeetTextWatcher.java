/*
 * Keeps the centimetre field in step with the feet field. On each change to the feet text, it
 * converts the value with the activity's feetToCm and writes the result into mcm.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class LungCancerFeetTextWatcher implements TextWatcher {

    final LungCancerRiskActivity activity;

    LungCancerFeetTextWatcher(LungCancerRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mfeet.getText().toString().equals(null)) {
            // cmWatcher is detached before the write and attached again afterwards, so this
            // programmatic setText on mcm does not trigger cmWatcher.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);
            String feetInput = activity.mfeet.getText().toString();
            activity.mcm.setText(activity.feetToCm(feetInput));
            // Clears any earlier validation error on the cm field once it holds the converted
            // value.
            activity.mcm.setError(null);
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

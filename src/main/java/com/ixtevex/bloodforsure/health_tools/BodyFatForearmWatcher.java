/*
 * Converts each change in cmForearm with cmToInch and writes the result into inchForearm on
 * BodyFatPercentageActivtity. The listener in inchForearmWatcher is taken off during the write so
 * the update doesn't echo back.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatForearmWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatForearmWatcher(BodyFatPercentageActivtity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.cmForearm.getText().toString().equals(null)) {


            // Without this removal, setText on inchForearm would trigger inchForearmWatcher, which
            // could rewrite cmForearm and keep the two fields firing each other.
            activity. inchForearm.removeTextChangedListener(activity.inchForearmWatcher);
            activity.inchForearm.setText(activity.cmToInch(activity.cmForearm.getText().toString()));
            // Clears any error left on inchForearm, because its text has been replaced.
            activity.inchForearm.setError(null);
            activity.inchForearm.addTextChangedListener(activity.inchForearmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

/*
 * Keeps mInch in step with mcm on BodyFatPercentageActivtity: every change to mcm is converted by
 * cmToInch and written into mInch. BodyFatInchWatcher performs the opposite conversion.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatCmWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatCmWatcher(BodyFatPercentageActivtity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mcm.getText().toString().equals(null)) {


            // inchWatcher is removed during the write so that setting mInch doesn't fire it and
            // send a converted value back into mcm, which would loop.
            activity. mInch.removeTextChangedListener(activity.inchWatcher);
            activity.mInch.setText(activity.cmToInch(activity.mcm.getText().toString()));
            activity.mInch.setError(null);
            // Restored after the write so direct edits to mInch keep feeding mcm.
            activity.mInch.addTextChangedListener(activity.inchWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

/*
 * Keeps the ideal-weight screen's mfeet field in step with mcm. Each change to mcm is converted by
 * cmToFeet and written to mfeet, and any error on mfeet is cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class IdealWeightCmToFeetWatcher implements TextWatcher {
    final IdealWeightActivity activity;

    IdealWeightCmToFeetWatcher(IdealWeightActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!activity.mcm.getText().toString().equals(null)) {
            // Detaching feetWatcher stops the write below from running the reverse conversion,
            // which would rewrite mcm while it is being typed.
            activity.mfeet.removeTextChangedListener(activity.feetWatcher);
            activity.mfeet.setText(activity.cmToFeet(activity.mcm.getText().toString()));
            activity.mfeet.setError(null);
            activity.mfeet.addTextChangedListener(activity.feetWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Keeps ProteinIntakeActivity's mcm field in step with mfeet. Each change to mfeet is converted by
 * feetToMeters and written to mcm, and any error on mcm is cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class ProteinFeetToCmWatcher implements TextWatcher {
    final ProteinIntakeActivity activity;

    ProteinFeetToCmWatcher(ProteinIntakeActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!activity.mfeet.getText().toString().equals(null)) {
            // Detaching cmWatcher stops the write below from running the reverse conversion, which
            // would rewrite mfeet while it is being typed.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);
            activity.mcm.setText(activity.feetToMeters(activity.mfeet.getText().toString()));
            activity.mcm.setError(null);
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

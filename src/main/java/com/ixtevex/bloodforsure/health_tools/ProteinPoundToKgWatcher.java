/*
 * Keeps ProteinIntakeActivity's mkg field in step with mpound. Each change to mpound is converted
 * by poundsToKilograms and written to mkg, and any error on mkg is cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class ProteinPoundToKgWatcher implements TextWatcher {
    final ProteinIntakeActivity activity;

    ProteinPoundToKgWatcher(ProteinIntakeActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!activity.mpound.getText().toString().equals(null)) {
            // Detaching kgWatcher stops the write below from running the kg-to-pound conversion,
            // which would rewrite mpound while it is being typed.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);
            activity.mkg.setText(activity.poundsToKilograms(activity.mpound.getText().toString()));
            activity.mkg.setError(null);
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

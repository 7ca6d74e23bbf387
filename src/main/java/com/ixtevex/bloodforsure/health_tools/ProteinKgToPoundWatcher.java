/*
 * Keeps ProteinIntakeActivity's mpound field in step with mkg. Each change to mkg is converted by
 * kilogramsToPounds and written to mpound, and any error on mpound is cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class ProteinKgToPoundWatcher implements TextWatcher {

    final ProteinIntakeActivity activity;

    ProteinKgToPoundWatcher(ProteinIntakeActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!activity.mkg.getText().toString().equals(null)) {
            // Detaching poundWatcher stops the write below from running the pound-to-kg
            // conversion, which would rewrite mkg while it is being typed.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);
            activity.mpound.setText(activity.kilogramsToPounds(activity.mkg.getText().toString()));
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Mirrors the centimetre height field into the feet field on the vital capacity screen. Each edit
 * is converted by the activity's cmToFeet and written as feet.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class VitalCapacityCmToFeetWatcher implements TextWatcher {
    final VitalCapacityActivity activity;

    VitalCapacityCmToFeetWatcher(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.mcm.getText().toString().equals(null)) {
            // The feet field's watcher is detached around setText so it is not triggered from
            // inside this update. It is reattached afterwards.
            this.activity.mfeet.removeTextChangedListener(this.activity.feetWatcher);
            this.activity.mfeet.setText(this.activity.cmToFeet(this.activity.mcm.getText().toString()));
            // Clears any validation error on the feet field now that it holds a converted value.
            this.activity.mfeet.setError(null);
            this.activity.mfeet.addTextChangedListener(this.activity.feetWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Mirrors the feet field into the centimetre height field on the vital capacity screen. Each edit
 * is converted by the activity's feetToCm.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class VitalCapacityFeetToCmWatcher implements TextWatcher {
    final VitalCapacityActivity activity;

    VitalCapacityFeetToCmWatcher(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.mfeet.getText().toString().equals(null)) {
            // The centimetre field's watcher is removed around setText so it does not run within
            // this callback. It is restored straight after.
            this.activity.mcm.removeTextChangedListener(this.activity.cmWatcher);
            this.activity.mcm.setText(this.activity.feetToCm(this.activity.mfeet.getText().toString()));
            // Clears any validation error on the centimetre field now that it holds a converted
            // value.
            this.activity.mcm.setError(null);
            this.activity.mcm.addTextChangedListener(this.activity.cmWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

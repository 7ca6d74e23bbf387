/*
 * Keeps the forearm centimetre field in step with the forearm inch field. Each change to the inch
 * text is converted by the activity's inchToCm and written into the centimetre field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatForearmInchToCmWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatForearmInchToCmWatcher(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.inchForearm.getText().toString().equals(null)) {
            // The centimetre field's own watcher is detached during setText so that it is not
            // triggered from inside this one. It is reattached right after.
            this.activity.cmForearm.removeTextChangedListener(this.activity.cmForearmWatcher);
            this.activity.cmForearm.setText(this.activity.inchToCm(this.activity.inchForearm.getText().toString()));
            // Clears any stale validation error, since the field now holds a converted value.
            this.activity.cmForearm.setError(null);
            this.activity.cmForearm.addTextChangedListener(this.activity.cmForearmWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Keeps the wrist centimetre field in step with the wrist inch field. Each change to the inch text
 * is converted by the activity's inchToCm and written into the centimetre field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatWristInchToCmWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatWristInchToCmWatcher(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.inchWrist.getText().toString().equals(null)) {
            // The centimetre field's watcher is removed around setText so that it does not run
            // from inside this update. It is added back right after.
            this.activity.cmWrist.removeTextChangedListener(this.activity.cmWristWatcher);
            this.activity.cmWrist.setText(this.activity.inchToCm(this.activity.inchWrist.getText().toString()));
            // Drops any earlier validation error on the centimetre field now that it holds a
            // converted value.
            this.activity.cmWrist.setError(null);
            this.activity.cmWrist.addTextChangedListener(this.activity.cmWristWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Keeps the wrist inch field in step with the wrist centimetre field. Each change to the
 * centimetre text is converted by the activity's cmToInch and written into the inch field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BodyFatWristCmToInchWatcher implements TextWatcher {
    final BodyFatPercentageActivtity activity;

    BodyFatWristCmToInchWatcher(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.cmWrist.getText().toString().equals(null)) {
            // The inch field's own watcher is detached around setText so it is not fired from
            // inside this update. It is reattached afterwards.
            this.activity.inchWrist.removeTextChangedListener(this.activity.inchWristWatcher);
            this.activity.inchWrist.setText(this.activity.cmToInch(this.activity.cmWrist.getText().toString()));
            // Drops any earlier validation error on the inch field now that it holds a converted
            // value.
            this.activity.inchWrist.setError(null);
            this.activity.inchWrist.addTextChangedListener(this.activity.inchWristWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

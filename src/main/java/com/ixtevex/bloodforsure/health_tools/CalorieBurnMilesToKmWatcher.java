/*
 * Mirrors the miles field into the kilometre field on the calorie burn screen. Each edit of the
 * miles text is converted by the activity's milesToKm.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class CalorieBurnMilesToKmWatcher implements TextWatcher {
    final CalorieBurnActivity activity;

    CalorieBurnMilesToKmWatcher(CalorieBurnActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.mmiles.getText().toString().equals(null)) {
            // The kilometre field's watcher is taken off around setText so that it does not fire
            // inside this update. It is put back right after.
            this.activity.mkm.removeTextChangedListener(this.activity.kmWatcher);
            this.activity.mkm.setText(this.activity.milesToKm(this.activity.mmiles.getText().toString()));
            // Removes any validation error from the kilometre field now that it holds a converted
            // value.
            this.activity.mkm.setError(null);
            this.activity.mkm.addTextChangedListener(this.activity.kmWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

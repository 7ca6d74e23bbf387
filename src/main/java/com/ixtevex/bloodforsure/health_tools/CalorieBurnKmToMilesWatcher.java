/*
 * Mirrors the kilometre field into the miles field on the calorie burn screen. Each edit of the
 * kilometre text is converted by the activity's kmToMiles.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class CalorieBurnKmToMilesWatcher implements TextWatcher {
    final CalorieBurnActivity activity;

    CalorieBurnKmToMilesWatcher(CalorieBurnActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.mkm.getText().toString().equals(null)) {
            // The miles field's watcher is removed around setText so it does not run inside this
            // update. It is restored straight after.
            this.activity.mmiles.removeTextChangedListener(this.activity.milesWatcher);
            this.activity.mmiles.setText(this.activity.kmToMiles(this.activity.mkm.getText().toString()));
            // Removes any validation error from the miles field now that it holds a freshly
            // converted value.
            this.activity.mmiles.setError(null);
            this.activity.mmiles.addTextChangedListener(this.activity.milesWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

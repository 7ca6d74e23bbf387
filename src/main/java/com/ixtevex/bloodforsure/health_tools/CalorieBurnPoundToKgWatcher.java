/*
 * Mirrors the pound field into the kilogram field on the calorie burn screen. Each edit of the
 * pound text is converted by the activity's poundToKg.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class CalorieBurnPoundToKgWatcher implements TextWatcher {
    final CalorieBurnActivity activity;

    CalorieBurnPoundToKgWatcher(CalorieBurnActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.mpound.getText().toString().equals(null)) {
            // The kilogram field's watcher is detached so that setText does not fire it from
            // within this callback. It is reattached immediately after.
            this.activity.mkg.removeTextChangedListener(this.activity.kgWatcher);
            this.activity.mkg.setText(this.activity.poundToKg(this.activity.mpound.getText().toString()));
            // Clears any validation error on the kilogram field now that it holds a converted
            // value.
            this.activity.mkg.setError(null);
            this.activity.mkg.addTextChangedListener(this.activity.kgWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

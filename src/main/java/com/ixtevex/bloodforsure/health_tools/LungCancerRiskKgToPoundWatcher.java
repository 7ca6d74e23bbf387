/*
 * Mirrors the kilogram field into the pound field on the lung cancer risk screen. Each edit is
 * converted by the activity's kgToPounds and written as pounds.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class LungCancerRiskKgToPoundWatcher implements TextWatcher {
    final LungCancerRiskActivity activity;

    LungCancerRiskKgToPoundWatcher(LungCancerRiskActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.activity.mkg.getText().toString().equals(null)) {
            // The pound field's watcher is removed around setText so that it does not run inside
            // this update. It is restored right after.
            this.activity.mpound.removeTextChangedListener(this.activity.poundWatcher);
            this.activity.mpound.setText(this.activity.kgToPounds(this.activity.mkg.getText().toString()));
            // Clears any validation error on the pound field now that it holds a converted value.
            this.activity.mpound.setError(null);
            this.activity.mpound.addTextChangedListener(this.activity.poundWatcher);
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

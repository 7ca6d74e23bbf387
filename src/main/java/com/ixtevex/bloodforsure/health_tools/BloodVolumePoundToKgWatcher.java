/*
 * Mirror of the kilogram-to-pound watcher. On a text change it converts the activity's pound text
 * with poundsToKg and writes the result into the kilogram field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BloodVolumePoundToKgWatcher implements TextWatcher {
    final BloodVolumeActivity activity;

    BloodVolumePoundToKgWatcher(BloodVolumeActivity bloodVolumeActivity) {
        this.activity = bloodVolumeActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!(activity.mpound.getText().toString().equals(null))) {
            // The kilogram watcher is detached while the field is written, so the new value does
            // not convert back into pounds; it is attached again right after the write.
            activity.mkg.removeTextChangedListener(activity.kgTextWatcher);
            activity.mkg.setText(activity.poundsToKg(activity.mpound.getText().toString()));
            activity.mkg.setError(null);
            activity.mkg.addTextChangedListener(activity.kgTextWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

/*
 * Keeps the pound field of the blood volume screen in step with its kilogram field. On a text
 * change it reads the activity's kilogram text, converts it with the activity's kgToPounds and
 * writes the result into the pound field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BloodVolumeKgToPoundWatcher implements TextWatcher {
    final BloodVolumeActivity activity;

    BloodVolumeKgToPoundWatcher(BloodVolumeActivity bloodVolumeActivity) {
        this.activity = bloodVolumeActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!(activity.mkg.getText().toString().equals(null))) {
            // The pound watcher is detached first so that writing the pound field does not set off
            // the reverse conversion, which would rewrite the kilogram field in a loop;
            // setError(null) then drops any error left on the field.
            activity.mpound.removeTextChangedListener(activity.poundTextWatcher);
            activity.mpound.setText(activity.kgToPounds(activity.mkg.getText().toString()));
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundTextWatcher);

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

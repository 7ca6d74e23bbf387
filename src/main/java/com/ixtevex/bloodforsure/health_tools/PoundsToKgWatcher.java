/*
 * Mirrors each edit of the water screen's pound field into its kilogram field through the
 * activity's poundsToKg conversion.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class PoundsToKgWatcher implements TextWatcher {

    final WaterRequirementActivity activity;
    PoundsToKgWatcher(WaterRequirementActivity activity) { this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mpound.getText().toString().equals(null)) {
            // kgWatcher is detached while mkg is written, so the new value is not converted back
            // into mpound. It is attached again afterwards for later user edits of mkg.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);
            String convert = activity.mpound.getText().toString();
            activity.mkg.setText(activity.poundsToKg(convert));
            activity.mkg.setError(null);
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}

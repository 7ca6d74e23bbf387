/*
 * Mirrors each edit of the mfeet field into mcm through the activity's feetToCm conversion, the
 * reverse of CmToFeetWatcher.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class FeetToCmWatcher implements TextWatcher {
    final ChildHeightPredictorActivity activity;
    FeetToCmWatcher(ChildHeightPredictorActivity activity) { this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mfeet.getText().toString().equals(null)) {
            // cmWatcher is detached around the write so that setting mcm does not convert back
            // into mfeet; setError(null) then clears any error shown on mcm.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);
            String convert = activity.mfeet.getText().toString();
            activity.mcm.setText(activity.feetToCm(convert));
            activity.mcm.setError(null);
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}

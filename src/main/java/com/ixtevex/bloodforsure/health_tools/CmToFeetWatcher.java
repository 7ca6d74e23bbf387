/*
 * Mirrors each edit of the height screen's mcm field into its mfeet field through the activity's
 * cmToFeet conversion.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class CmToFeetWatcher implements TextWatcher {
    final ChildHeightPredictorActivity activity;
    CmToFeetWatcher(ChildHeightPredictorActivity activity) { this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mcm.getText().toString().equals(null)) {
            // mfeet's watcher is removed while its text is set, so the write is not converted back
            // into mcm and the two watchers cannot call each other. It is added again afterwards
            // for later user edits.
            activity.mfeet.removeTextChangedListener(activity.feetWatcher);
            String convert = activity.mcm.getText().toString();

            activity.mfeet.setText(activity.cmToFeet(convert));
            activity.mfeet.setError(null);

            activity.mfeet.addTextChangedListener(activity.feetWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}

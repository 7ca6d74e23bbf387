/*
 * Mirrors each edit of the child height screen's centimetre field into its feet field, using the
 * activity's conversion.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class ChildCmToFeetWatcher implements TextWatcher {
    final ChildHeightPredictorActivity activity;
    ChildCmToFeetWatcher(ChildHeightPredictorActivity activity) { this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.cmM.getText().toString().equals(null)) {
            // The feet field's own watcher is detached during the write, so setting its text does
            // not trigger a conversion back into the centimetre field.
            activity.feetM.removeTextChangedListener(activity.feetMWatcher);
            String convert = activity.cmM.getText().toString();

            activity.feetM.setText(activity.cmToFeet(convert));
            activity.feetM.setError(null);

            activity.feetM.addTextChangedListener(activity.feetMWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}

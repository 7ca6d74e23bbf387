/*
 * Keeps the centimetre field in step with the feet field: each text change it observes converts
 * the feet text through the activity and writes the result into cmM, clearing any error shown
 * there.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class FeetToCmTextWatcher implements TextWatcher {
    final ChildHeightPredictorActivity activity;

    FeetToCmTextWatcher(ChildHeightPredictorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.feetM.getText().toString().equals(null)) {
            // cmMWatcher is detached while cmM is written, so this write does not fire that
            // watcher; it is reattached after the error is cleared.
            activity.cmM.removeTextChangedListener(activity.cmMWatcher);
            String feetWhole = activity.feetM.getText().toString();
            activity.cmM.setText(activity.feetToCm(feetWhole));
            activity.cmM.setError(null);
            activity.cmM.addTextChangedListener(activity.cmMWatcher);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

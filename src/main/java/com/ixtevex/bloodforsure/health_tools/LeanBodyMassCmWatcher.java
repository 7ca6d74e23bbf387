/*
 * Mirrors mcm into mfeet on LeanBodyMassActivity by passing each new mcm text through cmToFeet.
 * LeanBodyMassFeetWatcher converts in the other direction.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class LeanBodyMassCmWatcher implements TextWatcher {
    final LeanBodyMassActivity activity;

    LeanBodyMassCmWatcher(LeanBodyMassActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mcm.getText().toString().equals(null)) {


           // feetWatcher is detached during the write; otherwise setting mfeet would convert the
           // value back into mcm and re-trigger this watcher.
           activity. mfeet.removeTextChangedListener(activity.feetWatcher);
            activity.mfeet.setText(activity.cmToFeet(activity.mcm.getText().toString()));
            // Clears any error left on mfeet, because its text has been replaced.
            activity.mfeet.setError(null);
            activity.mfeet.addTextChangedListener(activity.feetWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

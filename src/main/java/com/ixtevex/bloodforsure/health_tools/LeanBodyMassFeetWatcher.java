/*
 * Keeps mcm on LeanBodyMassActivity in step with mfeet: each change to mfeet is converted by
 * feetToCm and written into mcm. It is paired with LeanBodyMassCmWatcher.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class LeanBodyMassFeetWatcher implements TextWatcher {
    final LeanBodyMassActivity activity;

    LeanBodyMassFeetWatcher(LeanBodyMassActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!activity.mfeet.getText().toString().equals(null)) {


            // cmWatcher must be off while mcm is rewritten, or the write would fire it and send a
            // value back into mfeet, which would call this watcher again.
            activity.mcm.removeTextChangedListener(activity.cmWatcher);
            activity.mcm.setText(activity.feetToCm(activity.mfeet.getText().toString()));
            activity.mcm.setError(null);
            // Restored after the write so typing into mcm keeps updating mfeet.
            activity.mcm.addTextChangedListener(activity.cmWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

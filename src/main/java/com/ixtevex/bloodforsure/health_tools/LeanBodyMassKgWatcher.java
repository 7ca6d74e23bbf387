/*
 * Converts each change to mkg on LeanBodyMassActivity with kgToPound and writes the result into
 * mpound. LeanBodyMassPoundWatcher handles the reverse, and each watcher switches the other off
 * while writing.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class LeanBodyMassKgWatcher implements TextWatcher {
    final LeanBodyMassActivity activity;

    LeanBodyMassKgWatcher(LeanBodyMassActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mkg.getText().toString().equals(null)) {


            // Without removing poundWatcher, setText on mpound would trigger a pound-to-kg write
            // into mkg and the two watchers would keep calling each other.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);
            activity.mpound.setText(activity.kgToPound(activity.mkg.getText().toString()));
            // Clears any error left on mpound, because it now holds the converted value.
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

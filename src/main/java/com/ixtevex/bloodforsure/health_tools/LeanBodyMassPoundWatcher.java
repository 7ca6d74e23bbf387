/*
 * Keeps mkg on LeanBodyMassActivity equal to poundToKg of the mpound text, recomputed after every
 * edit. It is the partner of LeanBodyMassKgWatcher.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class LeanBodyMassPoundWatcher implements TextWatcher {
    final LeanBodyMassActivity activity;

    LeanBodyMassPoundWatcher(LeanBodyMassActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mpound.getText().toString().equals(null)) {


            // kgWatcher is detached so that writing mkg doesn't convert back into mpound and
            // re-enter this method in an endless loop.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);
            activity.mkg.setText(activity.poundToKg(activity.mpound.getText().toString()));
            activity.mkg.setError(null);
            // Reattached after the write so later typing into mkg still updates mpound.
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Keeps mkg in step with mpound: each edit to mpound is converted with the activity's poundToKg
 * and written into mkg. It detaches kgWatcher from mkg during the write so the two watchers do not
 * call each other without end.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BasicMetabolicRatePoundToKgWatcher implements TextWatcher {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRatePoundToKgWatcher(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.mpound.getText().toString().equals(null)) {
            // Must come before setText, which would otherwise trigger kgWatcher and write back
            // into mpound.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);

            String pound = activity.mpound.getText().toString();
            activity.mkg.setText(activity.poundToKg(pound));
            // The converted value replaces mkg's text, so any earlier error on mkg is cleared.
            activity.mkg.setError(null);

            // Reattached so later edits typed into mkg flow back into mpound.
            activity.mkg.addTextChangedListener(activity.kgWatcher);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * On every text change, mirrors the kilogram entry of a WaterRequirementActivity into its pound
 * field, using that activity's kgToPounds. Only onTextChanged does any work.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class KgToPoundWatcher implements TextWatcher {
    final WaterRequirementActivity activity;
    KgToPoundWatcher(WaterRequirementActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if(!activity.mkg.getText().toString().equals(null)){
            // The pound field's watcher is detached during this programmatic setText so it does
            // not react to it. It is re-attached afterwards so that typing in mpound is still
            // observed, and setError(null) drops any earlier validation error.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);
            String weightA = activity.mkg.getText().toString();
            activity.mpound.setText(activity.kgToPounds(weightA));
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Do nothing
    }
}

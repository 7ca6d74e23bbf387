/*
 * Keeps the pound field in step with the kg field: each kg text change is converted with kgToPound
 * and written into the pound field, and any pound error is cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BmiKgToPoundWatcher
        implements TextWatcher {

    BmiKgToPoundWatcher(BmiFirstActivity activity) {

        this.activity = activity;

    }

    final BmiFirstActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

        if(!activity.mkg.getText().toString().equals(null)){
            // The pound watcher is detached while the pound text is set, because otherwise that
            // setText would fire it and write back into kg in a loop; it is added again right
            // after.
            activity.mpound.removeTextChangedListener(activity.poundWatcher);

            String userInput = activity.mkg.getText().toString();
            activity.mpound.setText(activity.kgToPound(userInput));
            activity.mpound.setError(null);
            activity.mpound.addTextChangedListener(activity.poundWatcher);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

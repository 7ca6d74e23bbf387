/*
 * Keeps the kg field in step with the pound field: each pound text change is converted with
 * poundToKg and written into the kg field, and any kg error is cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class PoundToKgWatcher
        implements TextWatcher {

    PoundToKgWatcher(BmiFirstActivity activity) {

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

        if(!activity.mpound.getText().toString().equals(null)){
            // The kg watcher is detached during setText so the write does not trigger kgToPound
            // and bounce back into the pound field; it is added again afterward.
            activity.mkg.removeTextChangedListener(activity.kgWatcher);

            String userInput = activity.mpound.getText().toString();
            activity.mkg.setText(activity.poundToKg(userInput));
            activity.mkg.setError(null);
            activity.mkg.addTextChangedListener(activity.kgWatcher);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

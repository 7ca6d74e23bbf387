/*
 * Handles the ideal weight submit: if the activity's validateInputs passes, it hides the on-screen
 * keyboard and runs the male or female ideal weight calculation chosen by selectedGender. A failed
 * validation does nothing further.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class IdealWeightSubmitClickListener implements View.OnClickListener {
    final IdealWeightActivity activity;

    IdealWeightSubmitClickListener(IdealWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInputs()) {
            // Null when nothing has focus; the keyboard is then left alone, since no window token
            // is available.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Compares with the exact strings "male" and "female" set by the gender handlers; any
            // other value runs neither calculation.
            if (activity.selectedGender.equals("male")) {
                activity.calculateMaleIdealWeight();
            } else if (activity.selectedGender.equals("female")) {
                activity.calculateFemaleIdealWeight();
            }
        }
    }
}

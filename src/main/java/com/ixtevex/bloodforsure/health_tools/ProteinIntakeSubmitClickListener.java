/*
 * Handles the protein intake submit: it returns early if validateInput fails, otherwise hides the
 * on-screen keyboard and runs the male or female calculation according to gender. The keyboard
 * step skips any part whose object is null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ProteinIntakeSubmitClickListener implements View.OnClickListener {
    final ProteinIntakeActivity activity;

    ProteinIntakeSubmitClickListener(ProteinIntakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An early return keeps the keyboard open and skips the calculation when the input is
        // rejected.
        if (!activity.validateInput()) {
            return;
        }

        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the hide call is guarded to avoid an exception.
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // Matches the strings "male" and "female" set by the gender handlers; any other value runs
        // neither calculation.
        if (activity.gender.equals("male")) {
            activity.calculateMaleProteinIntake();
        } else if (activity.gender.equals("female")) {
            activity.calculateFemaleProteinIntake();
        }
    }
}

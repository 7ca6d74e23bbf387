/*
 * Handles the calculate tap on the lean body mass screen. After validateInputs passes, it closes
 * the soft keyboard and calls the male or female lean body mass calculation, picked by the static
 * gender string.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CalculateLeanBodyMassClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    CalculateLeanBodyMassClickListener(LeanBodyMassActivity leanBodyMassActivity) {
        this.activity = leanBodyMassActivity;
    }

    public void onClick(View view) {
        if (this.activity.validateInputs()) {
            View currentFocus = this.activity.getCurrentFocus();
            // The focused view supplies the window token needed to hide the keyboard, so this step
            // is skipped when no view has focus.
            if (currentFocus != null) {
                ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // Only "male" or "female" leads to a calculation. Any other non-null value does
            // nothing.
            if (LeanBodyMassActivity.gender.equals("male")) {
                this.activity.calculateMaleLeanBodyMass();
            } else if (LeanBodyMassActivity.gender.equals("female")) {
                this.activity.calculateFemaleLeanBodyMass();
            }
        }
    }
}

/*
 * Handles the calculate tap on the blood alcohol screen. Once the activity's validateInputs
 * accepts the fields, it hides the soft keyboard. It then runs the male or female BAC calculation
 * chosen by the static gender string.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CalculateBloodAlcoholClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;

    CalculateBloodAlcoholClickListener(BloodAlcoholContentActivity bloodAlcoholContentActivity) {
        this.activity = bloodAlcoholContentActivity;
    }

    public void onClick(View view) {
        if (this.activity.validateInputs()) {
            // The keyboard can only be closed through the focused view's window token, so this
            // step is skipped when nothing has focus or no input manager is returned.
            View currentFocus = this.activity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            // Only the exact strings "male" and "female" start a calculation. Any other non-null
            // value runs nothing.
            if (BloodAlcoholContentActivity.gender.equals("male")) {
                this.activity.calculateMaleBac();
            } else if (BloodAlcoholContentActivity.gender.equals("female")) {
                this.activity.calculateFemaleBac();
            }
        }
    }
}

/*
 * Handles the vital capacity submit button. When the activity's validation passes, it hides the
 * soft keyboard. It then runs the male or female calculation according to the activity's static
 * gender string.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class VitalCapacitySubmitListener implements View.OnClickListener {

    final VitalCapacityActivity activity;

    VitalCapacitySubmitListener(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.validateInputs()) {
            // hide softkeyboard
            View view = activity.getCurrentFocus();
            // Without a focused view there is no window token, so the keyboard step is skipped.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // gender must equal exactly "male" or "female". Any other value runs no calculation
            // and gives no feedback.
            if (VitalCapacityActivity.gender.equals("male")) {
                activity.calculateMaleVitalCapacity();
            } else if (VitalCapacityActivity.gender.equals("female")) {
                activity.calculateFemaleVitalCapacity();
            }
        }
    }
}

/*
 * Runs only when the inputs validate: it hides the keyboard, turns the weight in mkg into two
 * water figures and hands both to the activity's result dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class WaterRequirementCalculateListener implements View.OnClickListener {
    final WaterRequirementActivity activity;

    WaterRequirementCalculateListener(WaterRequirementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInputs()) {
            View currentFocusView = activity.getCurrentFocus();
            // getCurrentFocus is null when no view holds focus; the keyboard can only be hidden
            // through a focused view's window token.
            if (currentFocusView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
            double weight = (double) Float.parseFloat(activity.mkg.getText().toString().trim());
            // Example: an input of 70 gives about 154 pounds, then 15 × 154 / 1000 ≈ 2.31 for the
            // liters figure and 154 / 16 ≈ 9.63 for the ounce figure.
            double weightInPounds = weight * 2.2;
            Double waterReqInLiters = Double.valueOf(15.0 * weightInPounds * 100.0 / 100.0 / 1000.0);
            Double waterReqInOz = Double.valueOf(weightInPounds / 16.0 * 100.0 / 100.0);
            activity.showResultDialog(waterReqInLiters, waterReqInOz);
        }
    }
}

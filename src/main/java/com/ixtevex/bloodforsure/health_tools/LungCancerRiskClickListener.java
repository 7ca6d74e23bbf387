/*
 * Acts only when the activity's validateInputs returns true. It then hides the soft keyboard if
 * some view has focus and chooses the calculation from the static gender value.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Click listener that hides the keyboard and runs
 * the lung cancer risk calculation for the selected gender.
 */
class LungCancerRiskClickListener implements View.OnClickListener {
    final LungCancerRiskActivity activity;
    LungCancerRiskClickListener(LungCancerRiskActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        if (activity.validateInputs()) {

            // getCurrentFocus returns null when no view has focus. Otherwise the keyboard is
            // hidden through that view's window token.
            View inputView = activity.getCurrentFocus();
            if (inputView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                }
            }


            // gender is a static field shared by the activity class and is compared with the exact
            // strings "male" and "female". Any other value runs no calculation.
            if (LungCancerRiskActivity.gender.equals("male")) {
                activity.calculateMaleLungCancerRisk();

            } else if (LungCancerRiskActivity.gender.equals("female")) {
                activity.calculateFemaleLungCancerRisk();
            }
        }
    }
}

/*
 * Handles the BMI calculate button. Once BmiFirstActivity.validateBmiInput passes, it hides the
 * soft keyboard, parses the two inputs into the activity's fields, computes the index and hands it
 * to showResultDialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BmiCalculateClickListener implements View.OnClickListener {
    final BmiFirstActivity activity;

    BmiCalculateClickListener(BmiFirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateBmiInput()) {
            View view = activity.getCurrentFocus();
            // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only
            // when some view holds it.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                //hide the keyboard
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            activity.bmiFactorB = Float.parseFloat(activity.mkg.getText().toString().trim());
            activity.bmiFactorA = Float.parseFloat(activity.mcm.getText().toString().trim());
            // The mcm value is squared and the 10000 factor scales the result, so mkg 70 and mcm
            // 175 give 10000*70/30625 ≈ 22.86; the value is also stored on the activity.
            activity.bmiValue = 10000* activity.bmiFactorB/(activity.bmiFactorA * activity.bmiFactorA);

            activity.showResultDialog(activity.bmiValue);
        }
    }
}

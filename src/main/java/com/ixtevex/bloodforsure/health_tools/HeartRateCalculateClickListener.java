/*
 * Starts the heart-rate calculation. Once HeartRateCalculator.validateInputs accepts the form, it
 * hides the soft keyboard from the focused view and calls calculateHeartRate.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HeartRateCalculateClickListener implements View.OnClickListener {
    final HeartRateCalculator calculator;

    HeartRateCalculateClickListener(HeartRateCalculator calculator){
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        // An invalid form stops here, which leaves the keyboard open and computes no result.
        if(calculator.validateInputs()){
            View view = calculator.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)calculator.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            calculator.calculateHeartRate();
        }
    }
}

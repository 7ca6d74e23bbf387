/*
 * Clear button handler for the heart rate calculator: a tap empties the age, resting heart rate
 * and intensity fields and leaves everything else as is.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class HeartRateClearListener
        implements View.OnClickListener {

    HeartRateClearListener(HeartRateCalculator calculator) {

        this.calculator = calculator;

    }

    final HeartRateCalculator calculator;

    @Override
    public void onClick(View v) {

        calculator.age.setText("");
        calculator.rest_heart_rate.setText("");
        calculator.intensity.setText("");

    }
}

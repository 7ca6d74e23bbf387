/*
 * Click handler that sends a tap to the heart rate calculator's onBackPressed, so it acts like the
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class HeartRateBackListener
        implements View.OnClickListener {

    HeartRateBackListener(HeartRateCalculator calculator) {

        this.calculator = calculator;

    }

    final HeartRateCalculator calculator;

    @Override
    public void onClick(View v) {

        calculator.onBackPressed();

    }
}

/*
 * Forwards any click on its view to HeartRateCalculator.onBackPressed, so the view has the same
 * effect as the back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class HeartRateBackClickListener implements View.OnClickListener {
    final HeartRateCalculator calculator;

    HeartRateBackClickListener(HeartRateCalculator calculator){
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onBackPressed();
    }
}

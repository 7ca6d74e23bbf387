/*
 * Forwards a click on the attached view to the calculator's onBackPressed, giving it the same
 * handling as the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BloodDonorCalculatorBackClickListener implements View.OnClickListener {
    final BloodDonorCalculator calculator;

    BloodDonorCalculatorBackClickListener(BloodDonorCalculator bloodDonorCalculator) {
        this.calculator = bloodDonorCalculator;
    }

    @Override
    public void onClick(View view) {
        this.calculator.onBackPressed();
    }
}

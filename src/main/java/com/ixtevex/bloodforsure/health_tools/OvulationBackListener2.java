package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

/**
 * The toolbar navigation click acts the same as the system back action.
 */
class OvulationBackListener2 implements View.OnClickListener {
    final OvulationCalculator calculator;
    OvulationBackListener2(OvulationCalculator calculator) {this.calculator = calculator;}

    @Override
    public void onClick(View view) {
        calculator.onBackPressed();
    }
}

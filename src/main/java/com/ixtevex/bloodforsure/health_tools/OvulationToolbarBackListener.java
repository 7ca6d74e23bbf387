/*
 * When clicked, hands control to the ovulation calculator's back-press handling, the same path the
 * back key takes.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class OvulationToolbarBackListener implements View.OnClickListener {
    final OvulationCalculator calculator;
    OvulationToolbarBackListener(OvulationCalculator calculator) {this.calculator = calculator;}

    @Override
    public void onClick(View view) {
        calculator.onBackPressed();
    }
}

/*
 * Click handler that passes the press to the ovulation calculator's own back handling, as a back
 * key press would.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class OvulationBackListener implements View.OnClickListener {
    final OvulationCalculator calculator;

    OvulationBackListener(OvulationCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        calculator.onBackPressed();
    }

}

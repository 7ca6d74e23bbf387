package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class CycleDayClickListener implements View.OnClickListener {
    final OvulationCalculator.CycleDays.ViewHolder holder;
    final OvulationCalculator.CycleDays days;

    CycleDayClickListener(OvulationCalculator.CycleDays.ViewHolder holder, OvulationCalculator.CycleDays days) {
        this.holder = holder;
        this.days = days;
    }

    /**
     * The model at holder.e() supplies both the ovulation offset and the cycle length shown. The
     * dialog closes only after both are set.
     */
    @Override
    public void onClick(View v) {
        (this.holder).cycleDays.calculator.ovulationOffset =
                this.holder.cycleDays.models.get(this.holder.e()).getOvulationOffset();

        this.holder.cycleDays.calculator.cycle_length.setText
                (String.valueOf(this.holder.cycleDays.models.get(this.holder.e()).getCycleLength()));
        this.holder.cycleDays.calculator.resultDialog.dismiss();
    }
}

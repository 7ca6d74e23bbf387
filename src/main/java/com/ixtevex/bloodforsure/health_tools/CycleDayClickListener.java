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
     * The model at the holder's adapter position supplies both the ovulation offset and the cycle length shown. The
     * dialog closes only after both are set.
     */
    @Override
    public void onClick(View v) {
        this.days.calculator.ovulationOffset =
                this.days.models.get(this.holder.getAdapterPosition()).getOvulationDay();

        this.days.calculator.cycle_length.setText
                (String.valueOf(this.days.models.get(this.holder.getAdapterPosition()).getCycleLength()));
        this.days.calculator.resultDialog.dismiss();
    }
}

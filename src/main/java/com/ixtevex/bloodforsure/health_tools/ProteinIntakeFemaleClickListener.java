/*
 * Selects female on the protein intake screen: the female card is highlighted, the male card goes
 * white, and the activity's gender field becomes "female".
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class ProteinIntakeFemaleClickListener implements View.OnClickListener {
    final ProteinIntakeActivity activity;

    ProteinIntakeFemaleClickListener(ProteinIntakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        // The submit handler compares this exact lowercase string to choose the female protein
        // calculation.
        activity.gender = "female";
    }
}

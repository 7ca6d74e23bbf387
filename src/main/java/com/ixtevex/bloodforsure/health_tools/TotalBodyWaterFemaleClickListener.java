/*
 * Handles a tap on the female card of TotalBodyWaterActivity. It highlights that card, turns the
 * male card white, and stores "female" in the activity's static gender field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class TotalBodyWaterFemaleClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterFemaleClickListener(TotalBodyWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // Shared with the male listener, so whichever card was tapped last decides the value.
        TotalBodyWaterActivity.gender = "female";
    }
}

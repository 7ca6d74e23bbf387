/*
 * Marks male as the chosen gender on the metabolic rate screen: the male card gets the highlight
 * colour, the female card goes back to white, and the activity's gender field is set.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BasicMetabolicRateMaleClickListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateMaleClickListener(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        // The choice is kept as the lowercase string "male"; the card colours only display it, and
        // this field is what holds the selection.
        activity.gender = "male";
    }
}

/*
 * Handles a tap on the female card of BasicMetabolicRateActivity. It highlights that card with
 * card_backgroung_color, turns the male card white, and stores "female" in the class-wide gender
 * field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BasicMetabolicRateFemaleClickListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateFemaleClickListener(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // gender is static, so the choice is seen by every instance of the activity until
        // something else overwrites it.
        BasicMetabolicRateActivity.gender = "female";
    }
}

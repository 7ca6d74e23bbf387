/*
 * Handles a tap on the female card of BloodAlcoholContentActivity. It paints that card
 * card_backgroung_color, resets the male card to white, and records "female" in the static gender
 * field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BloodAlcoholFemaleClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;

    BloodAlcoholFemaleClickListener(BloodAlcoholContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // Overwrites any earlier "male" choice, because both card listeners write to the same
        // static field.
        BloodAlcoholContentActivity.gender = "female";
    }
}

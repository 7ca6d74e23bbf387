/*
 * Handles a tap on the male card of BloodAlcoholContentActivity. It highlights that card, turns
 * the female card white, and stores "male" in the activity's static gender field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BloodAlcoholMaleClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;

    BloodAlcoholMaleClickListener(BloodAlcoholContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // Shared with the female listener, so the last card tapped wins.
        BloodAlcoholContentActivity.gender = "male";
    }
}

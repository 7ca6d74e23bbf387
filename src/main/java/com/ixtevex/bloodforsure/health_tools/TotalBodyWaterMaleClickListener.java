/*
 * Handles a tap on the male card of TotalBodyWaterActivity. It paints that card
 * card_backgroung_color, resets the female card to white, and records "male" in the static gender
 * field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class TotalBodyWaterMaleClickListener implements View.OnClickListener {
    final TotalBodyWaterActivity activity;

    TotalBodyWaterMaleClickListener(TotalBodyWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // Static, so the value is visible to every TotalBodyWaterActivity instance until the next
        // card tap.
        TotalBodyWaterActivity.gender = "male";
    }
}

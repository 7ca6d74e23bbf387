/*
 * Handles a tap on the male card of LeanBodyMassActivity. It paints that card
 * card_backgroung_color, resets the female card to white, and records "male" in the static gender
 * field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class LeanBodyMassMaleClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    LeanBodyMassMaleClickListener(LeanBodyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // Overwrites any earlier "female" choice, because both card listeners write to the same
        // field.
        LeanBodyMassActivity.gender = "male";
    }
}

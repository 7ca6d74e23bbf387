/*
 * Handles a tap on the female card of LeanBodyMassActivity. It highlights that card, turns the
 * male card white, and stores "female" in the activity's static gender field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class LeanBodyMassFemaleClickListener implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    LeanBodyMassFemaleClickListener(LeanBodyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));

        // Static, so the choice is shared by every LeanBodyMassActivity instance and is replaced
        // by the next card tap.
        LeanBodyMassActivity.gender = "female";
    }
}

/*
 * Selects female on the vital capacity screen. The female card gets the highlight colour and the
 * male card goes back to white. The choice is stored in the static VitalCapacityActivity.gender,
 * which all instances share and the reset listener sets back to null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class FemaleVitalCapacityClickListener implements View.OnClickListener {
    final VitalCapacityActivity activity;

    FemaleVitalCapacityClickListener(VitalCapacityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.mfemale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(R.color.card_backgroung_color));
        this.activity.mmale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        VitalCapacityActivity.gender = "female";
    }
}

/*
 * Marks male as the selected gender on ProteinIntakeActivity: the male card takes the highlight
 * colour and the female card turns white.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class ProteinGenderClickListener implements View.OnClickListener {

    final ProteinIntakeActivity  activity;

    ProteinGenderClickListener(ProteinIntakeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        // The field is static, so the choice is shared by every instance of the activity.
        ProteinIntakeActivity.gender = "male";
    }
}

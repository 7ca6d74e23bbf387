/*
 * Selects male for the lung cancer risk form. It highlights the male card, resets the female card
 * to white, and stores "male" in the activity's static gender field, which every instance shares.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class LungCancerGenderMaleListener implements View.OnClickListener {

    final LungCancerRiskActivity activity;

    LungCancerGenderMaleListener(LungCancerRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color
                .card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android
                .R.color.white));
        LungCancerRiskActivity.gender = "male";
    }
}

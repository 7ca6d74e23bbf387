/*
 * On click, marks female as the chosen gender for LungCancerRiskActivity. The female card gets the
 * highlight color and the male card is set back to white. The shared static gender field becomes
 * "female".
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class LungCancerRiskFemaleClickListener implements View.OnClickListener {
    final LungCancerRiskActivity activity;

    LungCancerRiskFemaleClickListener(LungCancerRiskActivity lungCancerRiskActivity) {
        this.activity = lungCancerRiskActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mfemale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(R.color.card_backgroung_color));
        LungCancerRiskActivity lungCancerRiskActivity = this.activity;
        lungCancerRiskActivity.mmale_cardview.setCardBackgroundColor(lungCancerRiskActivity.getResources().getColor(android.R.color.white));
        LungCancerRiskActivity.gender = "female";
    }
}

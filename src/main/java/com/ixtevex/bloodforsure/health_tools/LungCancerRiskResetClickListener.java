/*
 * On click, returns the LungCancerRiskActivity form to its empty state. Both gender cards go back
 * to white. The weight, height, age, smoking years, cigarettes per day, quit years and exposure
 * fields are emptied, and the cough radio group loses its checked button. The static gender field
 * is set to null, so no selection remains.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class LungCancerRiskResetClickListener implements View.OnClickListener {
    final LungCancerRiskActivity activity;

    LungCancerRiskResetClickListener(LungCancerRiskActivity lungCancerRiskActivity) {
        this.activity = lungCancerRiskActivity;
    }

    @Override
    public void onClick(View view) {
        LungCancerRiskActivity lungCancerRiskActivity = this.activity;
        lungCancerRiskActivity.mfemale_cardview.setCardBackgroundColor(lungCancerRiskActivity.getResources().getColor(android.R.color.white));
        LungCancerRiskActivity lungCancerRiskActivity2 = this.activity;
        lungCancerRiskActivity2.mmale_cardview.setCardBackgroundColor(lungCancerRiskActivity2.getResources().getColor(android.R.color.white));
        this.activity.mkg.setText("");
        this.activity.mcm.setText("");
        this.activity.age.setText("");
        this.activity.smoking_years.setText("");
        this.activity.cig_per_day.setText("");
        this.activity.quit_years.setText("");
        this.activity.exposure.setText("");
        this.activity.cough_rg.clearCheck();
        LungCancerRiskActivity.gender = null;
    }
}

/*
 * Returns BasicMetabolicRateActivity's form to a blank state on click. Both gender cards turn
 * white, the mkg, mcm and age fields are emptied, and gender is set back to null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BasicMetabolicRateResetClickListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BasicMetabolicRateResetClickListener(BasicMetabolicRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mkg.setText("");
        activity.mcm.setText("");
        activity.age.setText("");

        // null is the value that marks no card as selected, which undoes the "female" string the
        // card listeners store.
        BasicMetabolicRateActivity.gender = null;
    }
}

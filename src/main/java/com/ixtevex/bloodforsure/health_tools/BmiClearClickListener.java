/*
 * Empties the mkg and mcm fields of BmiFirstActivity when the bound view is clicked, leaving the
 * stored BMI fields untouched.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BmiClearClickListener implements View.OnClickListener {
    final BmiFirstActivity activity;

    BmiClearClickListener(BmiFirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mkg.setText("");
        activity.mcm.setText("");
    }
}

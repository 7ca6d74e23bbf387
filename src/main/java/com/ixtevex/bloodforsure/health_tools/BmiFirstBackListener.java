/*
 * Click handler that forwards a tap to the BMI activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BmiFirstBackListener
        implements View.OnClickListener {

    BmiFirstBackListener(BmiFirstActivity activity) {

        this.activity = activity;

    }

    final BmiFirstActivity activity;

    @Override
    public void onClick(View v) {

        activity.onBackPressed();

    }
}

/*
 * Back handler for the protein intake screen; a tap calls the activity's onBackPressed, the same
 * as the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ProteinIntakeBackListener
        implements View.OnClickListener {

    ProteinIntakeBackListener(ProteinIntakeActivity activity) {

        this.activity = activity;

    }

    final ProteinIntakeActivity activity;

    @Override
    public void onClick(View v) {

        activity.onBackPressed();

    }
}

/*
 * Calls onBackPressed on the child blood prediction activity it was built with, so a click acts
 * like the back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ChildsBloodPredictBackListener implements View.OnClickListener {
    final ChildsBloodPredictActivty activity;

    ChildsBloodPredictBackListener(ChildsBloodPredictActivty childsBloodPredictActivty) {
        this.activity = childsBloodPredictActivty;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

/*
 * Click handler that passes every click to the held ChildHeightPredictorActivity's onBackPressed,
 * so the clicked view acts like the system back button.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ChildHeightBackListener implements View.OnClickListener {
    final ChildHeightPredictorActivity activity;

    ChildHeightBackListener(ChildHeightPredictorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

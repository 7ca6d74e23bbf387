/*
 * Unlike the dismiss listener, this holds no dialog: a click calls the child height activity's
 * onBackPressed.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ChildHeightDialogOkListener implements View.OnClickListener {
    final ChildHeightPredictorActivity activity;

    ChildHeightDialogOkListener(ChildHeightPredictorActivity childHeightPredictorActivity) {
        this.activity = childHeightPredictorActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

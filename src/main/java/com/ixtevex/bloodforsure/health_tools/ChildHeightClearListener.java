/*
 * Click handler that empties both height input fields, cmM and mcm, of the child height screen.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ChildHeightClearListener implements View.OnClickListener {
    final ChildHeightPredictorActivity activity;

    ChildHeightClearListener(ChildHeightPredictorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cmM.setText("");
        activity.mcm.setText("");
    }
}

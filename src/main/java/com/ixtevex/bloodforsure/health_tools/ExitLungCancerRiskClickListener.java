/*
 * Forwards a tap to the lung cancer risk activity's onBackPressed, so the view acts like the back
 * key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ExitLungCancerRiskClickListener implements View.OnClickListener {
    final LungCancerRiskActivity activity;

    ExitLungCancerRiskClickListener(LungCancerRiskActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

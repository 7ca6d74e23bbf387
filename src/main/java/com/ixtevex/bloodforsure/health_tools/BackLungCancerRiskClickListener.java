/*
 * Forwards a tap to the lung cancer risk activity's onBackPressed, so the view behaves like the
 * back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class BackLungCancerRiskClickListener implements View.OnClickListener {
    final LungCancerRiskActivity activity;

    BackLungCancerRiskClickListener(LungCancerRiskActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

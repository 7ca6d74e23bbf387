package com.ixtevex.bloodforsure.home_health_care;

import android.view.View;

/**
 * Click handler that calls a() on the held dialog and then finishes the owning quote activity.
 */
class CancelClickListener implements View.OnClickListener {
    final HomeHealthCareQuoteActivity activity;
    final c.f.a.g_2 dialog;

    CancelClickListener(HomeHealthCareQuoteActivity activity, c.f.a.g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.a();
        activity.finish();
    }
}

package com.ixtevex.bloodforsure.home_health_care;

import android.view.View;

/**
 * Click handler that dismisses the held dialog and then finishes the owning quote activity.
 */
class CancelClickListener implements View.OnClickListener {
    final HomeHealthCareQuoteActivity activity;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    CancelClickListener(HomeHealthCareQuoteActivity activity, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}

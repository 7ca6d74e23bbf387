package com.ixtevex.bloodforsure.pharmacy;

import android.view.View;

/**
 * Toolbar navigation: acts like the back key.
 */
class PlacesBackClickListener implements View.OnClickListener {
    final android.app.Activity activity;

    PlacesBackClickListener(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

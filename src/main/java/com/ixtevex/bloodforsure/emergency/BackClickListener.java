/*
 * Click handler that passes any tap to the Emergency activity's back handling and ignores which
 * view was tapped.
 */
package com.ixtevex.bloodforsure.emergency;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final Emergency emergency;

    BackClickListener(Emergency emergency) {
        this.emergency = emergency;
    }

    @Override
    public void onClick(View v) {
        emergency.onBackPressed();

    }
}

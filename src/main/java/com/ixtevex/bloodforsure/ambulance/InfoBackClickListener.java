package com.ixtevex.bloodforsure.ambulance;

import android.view.View;

/**
 * Toolbar navigation on Ambulance_Info: acts like the back key.
 */
class InfoBackClickListener implements View.OnClickListener {

    final Ambulance_Info info;

    InfoBackClickListener(Ambulance_Info info) {
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        info.onBackPressed();
    }
}

package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class LeanBodyMassBackClickListener2 implements View.OnClickListener {
    final LeanBodyMassActivity activity;

    LeanBodyMassBackClickListener2(LeanBodyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Makes this on-screen button act the same as the system Back key.
        activity.onBackPressed();
    }
}

package com.ixtevex.bloodforsure.ambulance;

import android.view.View;

import c.f.a.g_2;

/**
 * Click handler that only calls a() on the dialog; the ambulance reference is not used here.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final BookAmbulance ambulance;
    final g_2 dialog;

    DialogDismissClickListener(BookAmbulance ambulance, g_2 dialog) {
        this.ambulance = ambulance;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}

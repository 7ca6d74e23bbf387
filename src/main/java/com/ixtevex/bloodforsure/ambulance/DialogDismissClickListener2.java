package com.ixtevex.bloodforsure.ambulance;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses; the FindAmbulance reference is not used.
 */
class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
    final FindAmbulance ambulance;

    DialogDismissClickListener2(FindAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

/*
 * Dialog button handler that only dismisses the dialog; unlike ConfirmCallHelplineClickListener,
 * it sends no helpline request and dials nothing.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.content.DialogInterface;

class CancelCallHelplineClickListener implements DialogInterface.OnClickListener {
    final FindAmbulance ambulance;

    CancelCallHelplineClickListener(FindAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

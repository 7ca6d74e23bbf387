/*
 * Dialog button handler that sends the helpline request through FindAmbulance, then dials the
 * emergency number, then closes the dialog, so the request is started before dialing.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.content.DialogInterface;

class ConfirmCallHelplineClickListener implements
        DialogInterface.OnClickListener {
    final FindAmbulance ambulance;

    ConfirmCallHelplineClickListener(FindAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ambulance.sendHelpLineRequest();
        ambulance.dialEmergencyNumber();
        dialogInterface.dismiss();
    }
}

package com.ixtevex.bloodforsure.ambulance;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Click handler that only dismisses the dialog; the ambulance reference is not used here.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final BookAmbulance ambulance;
    final DialogPlus dialog;

    DialogDismissClickListener(BookAmbulance ambulance, DialogPlus dialog) {
        this.ambulance = ambulance;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

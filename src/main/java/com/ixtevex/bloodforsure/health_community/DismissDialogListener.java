/*
 * Dialog button handler that only dismisses the dialog. It uses neither the EditGroup it holds nor
 * the clicked position.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final EditGroup group;
    
    DismissDialogListener(EditGroup group) {
        this.group = group;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
    }
}

package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

/**
 * Only closes EditGroup's leave confirmation.
 */
class LeaveGroupCancelListener implements DialogInterface.OnClickListener {
    final EditGroup group;

    LeaveGroupCancelListener(EditGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

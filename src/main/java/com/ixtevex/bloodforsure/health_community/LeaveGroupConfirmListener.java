/*
 * Passes the group id captured when the dialog was built to EditGroup.leaveGroup. The pressed
 * button's value is not checked, so this listener must be attached only to the leave button.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

/**
 * The leave button of EditGroup's confirmation dialog.
 */
class LeaveGroupConfirmListener implements DialogInterface.OnClickListener {
    final EditGroup group;
    final String groupId;

    LeaveGroupConfirmListener(EditGroup group, String groupId) {
        this.group = group;
        this.groupId = groupId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        group.leaveGroup(groupId);
    }
}

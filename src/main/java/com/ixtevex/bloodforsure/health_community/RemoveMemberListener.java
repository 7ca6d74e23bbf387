/*
 * Confirmation button handler that removes the member through EditGroup.deleteMemberFromGroup and
 * then dismisses the dialog. The clicked position is ignored, so any button this handler is
 * attached to performs the removal.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;

class RemoveMemberListener implements DialogInterface.OnClickListener {
    final GroupMemberFbModel member;
    final EditGroup group;

    RemoveMemberListener(EditGroup group, GroupMemberFbModel member) {
        this.group = group;
        this.member = member;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        EditGroup.deleteMemberFromGroup(group, member);
        dialogInterface.dismiss();
    }
}

/*
 * Handles the option list for one member. Position 0 revokes the admin role through
 * setAdminStatus(member, false), and position 1 opens the remove-member confirmation. Any other
 * position does nothing, and the dialog is not dismissed here.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;

class MemberAddListener implements DialogInterface.OnClickListener {
    final GroupMemberFbModel member;
    final EditGroup group;

    MemberAddListener(EditGroup group, GroupMemberFbModel member) {
        this.group = group;
        this.member = member;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        if (position == 0) {
            group.setAdminStatus(member, false);
        }
        else if (position == 1) {
            group.showRemoveMemberDialog(member);
        }
    }
}

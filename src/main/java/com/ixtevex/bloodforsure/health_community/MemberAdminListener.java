/*
 * Handles the option list for one member. Position 0 grants the admin role through
 * setAdminStatus(member, true), and position 1 opens the remove-member confirmation. It matches
 * MemberAddListener except for the flag it passes, and other positions are ignored.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;

class MemberAdminListener implements DialogInterface.OnClickListener {
    final GroupMemberFbModel member;
    final EditGroup group;

    MemberAdminListener(EditGroup group, GroupMemberFbModel member) {
        this.group = group;
        this.member = member;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        if (position == 0) {
            group.setAdminStatus(member, true);
        }
        else if (position == 1) {
            group.showRemoveMemberDialog(member);
        }
    }
}

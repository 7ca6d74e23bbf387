/*
 * Maps each member snapshot listed on EditGroup to a GroupMemberFbModel. It then overwrites the
 * stored name with the name GroupDetails.getContactName finds for the member's phone, passing the
 * EditGroup screen as the second argument.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

class GroupMemberParser implements SnapshotParser<GroupMemberFbModel> {
    final EditGroup group;

    GroupMemberParser(EditGroup group) {
        this.group = group;
    }

    @Override
    public GroupMemberFbModel parseSnapshot(DataSnapshot snapshot) {
        GroupMemberFbModel groupMemberFbModelTemp = snapshot.getValue(GroupMemberFbModel.class);
        groupMemberFbModelTemp.setName(GroupDetails.getContactName(groupMemberFbModelTemp.getPhone(), group));
        return groupMemberFbModelTemp;
    }
}

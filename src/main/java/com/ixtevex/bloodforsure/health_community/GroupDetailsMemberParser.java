/*
 * Turns each member snapshot of a FirebaseUI list into a GroupMemberFbModel. It then overwrites
 * the stored name with the one GroupDetails.getContactName finds for the member's phone, passing
 * this GroupDetails screen as the second argument.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

class GroupDetailsMemberParser implements SnapshotParser<GroupMemberFbModel> {
    final GroupDetails details;
    GroupDetailsMemberParser(GroupDetails details) {
        this.details = details;
    }
    @Override
    public GroupMemberFbModel parseSnapshot(DataSnapshot snapshot) {
        GroupMemberFbModel groupMemberFbModelTemp = snapshot.getValue(GroupMemberFbModel.class);
        groupMemberFbModelTemp.setName(GroupDetails.getContactName(groupMemberFbModelTemp.getPhone(), details));
        return groupMemberFbModelTemp;
    }
}

/*
 * Second step of rejecting: after the group's member entry for the user is removed, it deletes
 * that group's entry from the user's own list and returns that removal task.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupListFbModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

class RemoveMemberContinuation implements Continuation<Void, Task<Void>> {
    final Group group;
    final GroupListFbModel model;

    RemoveMemberContinuation(Group group, GroupListFbModel groupListFbModel) {
        this.group = group;
        this.model = groupListFbModel;
    }

    @Override
    public Task<Void> then(Task<Void> task) throws Exception {
        // The incoming task's result is not read, so this removal starts even if the first one
        // failed.
        return this.group.userGroupsRef.child(this.group.session.getFirebaseUid()).child(this.model.getGroupId()).removeValue();
    }
}

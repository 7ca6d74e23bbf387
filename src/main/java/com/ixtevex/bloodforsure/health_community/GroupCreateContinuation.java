/*
 * Runs after a group write task. On success it writes a UserGroupFbModel for the new group, with
 * its name, the current time and the member count, under the current user's id and the group id,
 * and returns that write. On failure it rethrows the task's exception so the chain fails.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.UserGroupFbModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

class GroupCreateContinuation implements Continuation<Void,Task<Void>>
{
    final CreateGroup group;
    final String groupName;
    final HashMap members;

    GroupCreateContinuation(CreateGroup group, String groupName, HashMap members)
    {
        this.group = group;
        this.groupName = groupName;
        this.members = members;
    }
    @Override
    public Task<Void> then(Task<Void> task) throws Exception {
        if (task.isSuccessful())
        {
            // Records the new group under the current user's group list
            UserGroupFbModel model = new UserGroupFbModel(groupName, System.currentTimeMillis(), group.groupId, 1, true, members.size());
            return group.userGroupsRef.child(group.sessionManager3.getFirebaseUid()).child(group.groupId).setValue(model);
        }
        throw task.getException();
    }
}

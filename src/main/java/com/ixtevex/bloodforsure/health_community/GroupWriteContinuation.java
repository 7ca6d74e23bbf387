/*
 * Second step of the create-group task chain, after GroupImageUrlContinuation. It rethrows an
 * earlier failure so the whole chain fails. Otherwise it stores the URL on the model, which is
 * changed in place, and returns the database write as the chain's next task.
 */
package com.ixtevex.bloodforsure.health_community;

import android.net.Uri;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.CreateGroupFbModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Writes the new group with the image's download URL as its groupImage.
 */
class GroupWriteContinuation implements Continuation<Uri, Task<Void>> {
    final CreateGroup activity;
    final CreateGroupFbModel group;

    GroupWriteContinuation(CreateGroup activity, CreateGroupFbModel group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public Task<Void> then(Task<Uri> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        group.setGroupImage(task.getResult().toString());
        return activity.groupsRef.child(activity.groupId).setValue(group);
    }
}

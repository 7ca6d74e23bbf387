/*
 * Takes the download URL from the previous task and writes it as a string to the groupImage child
 * under group.groupId. It returns that write as the next task. A failed URL task rethrows its
 * exception, so the chain fails with the original cause.
 */
package com.ixtevex.bloodforsure.health_community;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

class UpdateGroupImageContinuation implements Continuation<Uri, Task<Void>> {
    final EditGroup group;

    UpdateGroupImageContinuation(EditGroup group) {
        this.group = group;
    }

    @Override
    public Task<Void> then(Task<Uri> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }

        Uri imageUrl = task.getResult();
        return group.groupReference
                .child(group.groupId)
                .child("groupImage")
                .setValue(imageUrl.toString());
    }
}

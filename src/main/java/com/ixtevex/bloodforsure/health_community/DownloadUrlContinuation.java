/*
 * Chains a Firebase Storage upload into a request for the download URL held by the reference
 * stored in uploadTask. A failed upload rethrows its own exception, so the next step fails with
 * the same cause. The returned Task<Uri> is the input type that UpdateGroupImageContinuation
 * takes.
 */
package com.ixtevex.bloodforsure.health_community;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

class DownloadUrlContinuation implements Continuation<UploadTask.TaskSnapshot, Task<Uri>> {
    final StorageReference uploadTask;
    final EditGroup group;

    DownloadUrlContinuation(EditGroup group, StorageReference uploadTask) {
        this.group = group;
        this.uploadTask = uploadTask;
    }

    @Override
    public Task<Uri> then(Task<UploadTask.TaskSnapshot> task) throws Exception {
        // Continue with the task to get the download URL
        if (!task.isSuccessful()) {
            throw task.getException();
        }

        return uploadTask.getDownloadUrl();
    }
}

package com.ixtevex.bloodforsure.health_community;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * After the new group's image is uploaded, asks for its download URL. A failed upload fails the
 * chain, so no group is written.
 */
class GroupImageUrlContinuation implements Continuation<UploadTask.TaskSnapshot, Task<Uri>> {
    final StorageReference imageRef;

    GroupImageUrlContinuation(StorageReference imageRef) {
        this.imageRef = imageRef;
    }

    @Override
    public Task<Uri> then(Task<UploadTask.TaskSnapshot> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return imageRef.getDownloadUrl();
    }
}

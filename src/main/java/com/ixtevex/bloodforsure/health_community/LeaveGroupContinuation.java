package com.ixtevex.bloodforsure.health_community;

class LeaveGroupContinuation implements com.google.android.gms.tasks.Continuation<Void, com.google.android.gms.tasks.Task<Void>> {
    final GroupDetails details;
    final String groupId;

    LeaveGroupContinuation(GroupDetails details, String groupId) {
        this.details = details;
        this.groupId = groupId;
    }

    /**
     * Fails with the incoming task's error if it did not succeed; otherwise returns a new task built
     * from userReference with the current uid and groupId.
     */
    @Override
    public com.google.android.gms.tasks.Task<Void> then(com.google.android.gms.tasks.Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return details.userReference.child(details.utility.getFirebaseUid()).child(groupId).removeValue();
    }
}

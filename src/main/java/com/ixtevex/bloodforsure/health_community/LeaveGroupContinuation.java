package com.ixtevex.bloodforsure.health_community;

class LeaveGroupContinuation implements com.google.android.gms.tasks.Continuation<Void, com.google.android.gms.tasks.Task<Void>> {
    final GroupDetails details;
    final String groupId;

    LeaveGroupContinuation(GroupDetails details, String groupId) {
        this.details = details;
        this.groupId = groupId;
    }

    /**
     * Ignores the incoming task and returns a new one built from userReference with the current
     * uid and groupId.
     */
    @Override
    public com.google.android.gms.tasks.Task<Void> then(com.google.android.gms.tasks.Task<Void> task) throws Exception {
        return details.userReference.child(details.utility.getFirebaseUid()).child(groupId).removeValue();
    }
}

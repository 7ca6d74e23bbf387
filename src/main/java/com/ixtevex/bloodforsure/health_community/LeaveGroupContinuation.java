package com.ixtevex.bloodforsure.health_community;

class LeaveGroupContinuation implements com.google.android.gms.tasks.c_2<Void, com.google.android.gms.tasks.j_2<Void>> {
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
    public com.google.android.gms.tasks.j_2<Void> a(com.google.android.gms.tasks.j_2<Void> task) throws Exception {
        return details.userReference.d(details.utility.getFirebaseUid()).d(groupId).g();
    }
}

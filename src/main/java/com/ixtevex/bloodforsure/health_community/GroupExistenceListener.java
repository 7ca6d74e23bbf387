package com.ixtevex.bloodforsure.health_community;

class GroupExistenceListener implements com.google.firebase.database.v {
    final GroupFragmentActivity activity;

    GroupExistenceListener(GroupFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the activity only when the snapshot's f() returns null. Errors below leave the
     * screen open.
     */
    @Override
    public void a(com.google.firebase.database.d_2 dataSnapshot) {
        if (dataSnapshot.f() == null) {
            activity.finish();
        }
    }

    @Override
    public void a(com.google.firebase.database.e_2 databaseError) {

    }
}

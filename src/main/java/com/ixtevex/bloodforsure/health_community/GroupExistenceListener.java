package com.ixtevex.bloodforsure.health_community;

class GroupExistenceListener implements com.google.firebase.database.ValueEventListener {
    final GroupFragmentActivity activity;

    GroupExistenceListener(GroupFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the activity only when the snapshot's getValue() returns null. Errors below leave the
     * screen open.
     */
    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() == null) {
            activity.finish();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}

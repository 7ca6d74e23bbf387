/*
 * Watches a database location for the EditGroup screen and finishes the screen once the snapshot
 * holds no value. Cancellation is ignored, so a read error leaves the screen open.
 */
package com.ixtevex.bloodforsure.health_community;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EditGroupExistenceListener implements ValueEventListener {
    final EditGroup group;

    EditGroupExistenceListener(EditGroup group) {
        this.group = group;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() == null) {
            //This group has already been removed so we should finish activity
            group.finish();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

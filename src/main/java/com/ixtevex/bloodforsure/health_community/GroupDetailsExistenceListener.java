/*
 * Finishes the GroupDetails screen when the watched database snapshot holds no value. Cancelled
 * reads are ignored, so a read error leaves the screen open.
 */
package com.ixtevex.bloodforsure.health_community;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class GroupDetailsExistenceListener implements ValueEventListener {
    final GroupDetails details;
    GroupDetailsExistenceListener(GroupDetails details) {
        this.details = details;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() == null) {
            details.finish();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

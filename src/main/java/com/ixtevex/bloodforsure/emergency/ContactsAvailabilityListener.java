/*
 * Database listener that hides the Emergency screen's contacts-availability text once the watched
 * node has at least one child.
 */
package com.ixtevex.bloodforsure.emergency;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ContactsAvailabilityListener implements ValueEventListener {
    final Emergency emergency;

    public ContactsAvailabilityListener(Emergency emergency) {
        this.emergency = emergency;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        int childrenCount = (int) dataSnapshot.getChildrenCount();

        // With zero children nothing changes, so the text keeps the visibility it already had.
        if (childrenCount > 0) {

            emergency.emergency_contacts_availability_text.setVisibility(View.GONE);
        }
    }

    /**
     * Read errors are ignored and leave the text as it was.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

/*
 * Keeps the Emergency screen's contacts-availability text in step with the number of contacts.
 * When there are none, the text is shown and becomes a link to add one.
 */
package com.ixtevex.bloodforsure.emergency;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ContactsCountListener implements ValueEventListener {
    final Emergency emergency;

    public ContactsCountListener(Emergency emergency) {
        this.emergency = emergency;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // getChildrenCount returns a long; only whether it is above zero matters.
        int childrenCount = (int) dataSnapshot.getChildrenCount();

        if (childrenCount > 0) {

            emergency.emergency_contacts_availability_text.setVisibility(View.GONE);
        } else {
            emergency.emergency_contacts_availability_text.setVisibility(View.VISIBLE);
            // Each empty update attaches a new AddContactClickListener, which reaches the
            // Emergency activity through this listener.
            emergency.emergency_contacts_availability_text.setOnClickListener(new AddContactClickListener(this));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

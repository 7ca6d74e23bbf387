package com.ixtevex.bloodforsure.emergency;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Fills the no-contacts text for EmergencyIdActivity.
 */
class ContactsEmptyListener implements ValueEventListener {
    final EmergencyIdActivity activity;

    ContactsEmptyListener(EmergencyIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The text is hidden first and shown again only when hasChildren() is false, so each update sets the
        // visibility either way.
        activity.no_contacts_text.setVisibility(View.GONE);
        if (!dataSnapshot.hasChildren()) {
            activity.no_contacts_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}

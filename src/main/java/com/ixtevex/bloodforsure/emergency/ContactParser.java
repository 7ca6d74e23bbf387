/*
 * Turns each Firebase contact child into a ContactEntryModel for the emergency contacts list,
 * taking the name from the child's value and the number from its key.
 */
package com.ixtevex.bloodforsure.emergency;

import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

/**
 * Each parse returns a new ContactEntryModel, since the adapter keeps the parsed object per key.
 */
class ContactParser implements SnapshotParser<ContactEntryModel> {
    final EmergencyIdActivity activity;
    /**
     * Replaced on every parse, so it holds only the most recently parsed contact.
     */
    ContactEntryModel profile;

    ContactParser(EmergencyIdActivity activity) {
        this.activity = activity;
        profile = new ContactEntryModel();
    }

    @Override
    public ContactEntryModel parseSnapshot(DataSnapshot snapshot) {
        profile = new ContactEntryModel();
        profile.setName(snapshot.getValue(String.class));
        // A child with key 5550100 and value "Home" gives number "5550100" and name "Home";
        // String.valueOf turns a null key into "null".
        profile.setNumber(String.valueOf(snapshot.getKey()));
        return profile;
    }
}

package com.ixtevex.bloodforsure.profile;

import android.support.annotation.NonNull;

import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

/**
 * Builds a ContactEntryModel from a snapshot. The snapshot's String value becomes the name.
 */
class EmergencyContactParser implements SnapshotParser<ContactEntryModel> {
    final MedicalId medicalId;
    ContactEntryModel contact;

    EmergencyContactParser(MedicalId medicalId) {
        this.medicalId = medicalId;
    }

    @Override
    public ContactEntryModel parseSnapshot(@NonNull DataSnapshot dataSnapshot) {
        // A new model for each snapshot, so every row keeps its own contact.
        contact = new ContactEntryModel();
        contact.setName(dataSnapshot.getValue(String.class));
        // String.valueOf turns a null key into the text "null" instead of failing.
        contact.setNumber(String.valueOf(dataSnapshot.getKey()));
        return contact;
    }
}

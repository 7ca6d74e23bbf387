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
        contact = new ContactEntryModel();
    }

    @Override
    public ContactEntryModel parseSnapshot(@NonNull DataSnapshot dataSnapshot) {
        contact.setName(dataSnapshot.getValue(String.class));
        // String.valueOf turns a null from d() into the text "null" instead of failing.
        contact.setNumber(String.valueOf(dataSnapshot.d()));
        return contact;
    }
}

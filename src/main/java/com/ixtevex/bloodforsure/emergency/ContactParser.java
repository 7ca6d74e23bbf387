package com.ixtevex.bloodforsure.emergency;

import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

/**
 * One ContactEntryModel is reused for every snapshot. Each parse overwrites and returns the same
 * object, so copy it before keeping it.
 */
class ContactParser implements SnapshotParser<ContactEntryModel> {
    final EmergencyIdActivity activity;
    ContactEntryModel profile;

    ContactParser(EmergencyIdActivity activity) {
        this.activity = activity;
        profile = new ContactEntryModel();
    }

    @Override
    public ContactEntryModel parseSnapshot(DataSnapshot snapshot) {
        profile.setName(snapshot.a(String.class));
        profile.setNumber(String.valueOf(snapshot.d()));
        return profile;
    }
}

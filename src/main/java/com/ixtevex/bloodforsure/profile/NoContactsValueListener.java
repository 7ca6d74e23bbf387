/*
 * Shows the MedicalId screen's no-contacts label only while the watched database location holds no
 * data, updating on every change. A cancelled read does nothing, so the label stays as last set.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NoContactsValueListener implements ValueEventListener {
    final MedicalId medicalId;

    NoContactsValueListener(MedicalId medicalId) {
        this.medicalId = medicalId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The label is hidden first, so it ends up visible only when dataSnapshot.exists() returns
        // false.
        medicalId.no_contacts_text.setVisibility(View.GONE);
        if (!dataSnapshot.exists()) {
            medicalId.no_contacts_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

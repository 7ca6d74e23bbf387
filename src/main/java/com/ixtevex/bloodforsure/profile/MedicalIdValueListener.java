/*
 * Fills the MedicalId screen each time its medical-record data changes, reading the allergies,
 * medicalHistory, medication, organ donor and policy_no data from one snapshot. A text child that
 * is absent or null shows the not-available string with a space on each side.
 * MedicalId.getOrganDonorRadioId turns the snapshot into the radio button to check. onCancelled
 * does nothing, so after an error the screen keeps its last values.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MedicalIdValueListener implements ValueEventListener {
    final MedicalId medicalId;

    MedicalIdValueListener(MedicalId medicalId) {
        this.medicalId = medicalId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each child is read twice, once for the null test and once for the text shown.
        medicalId.allergies_text.setText(dataSnapshot.child("allergies").getValue(String.class) == null ? " " + medicalId.getString(R.string.na) + " " : dataSnapshot.child("allergies").getValue(String.class));
        medicalId.medical_history_text.setText(dataSnapshot.child("medicalHistory").getValue(String.class) == null ? " " + medicalId.getString(R.string.na) + " " : dataSnapshot.child("medicalHistory").getValue(String.class));
        medicalId.medication_text.setText(dataSnapshot.child("medication").getValue(String.class) == null ? " " + medicalId.getString(R.string.na) + " " : dataSnapshot.child("medication").getValue(String.class));
        medicalId.radioGroup.check(medicalId.getOrganDonorRadioId(dataSnapshot));
        medicalId.insurance_no_text.setText(dataSnapshot.child("policy_no").getValue(String.class) == null ? " " + medicalId.getString(R.string.na) + " " : dataSnapshot.child("policy_no").getValue(String.class));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

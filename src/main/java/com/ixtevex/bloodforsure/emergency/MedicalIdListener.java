/*
 * Fills EmergencyIdActivity's medical card from a medicalId snapshot. Allergies, medical history
 * and medication are set as raw text, while organ donor and policy number go through the
 * emergency_id_bg label-and-value format. Any missing child shows the na string with a space on
 * each side.
 */
package com.ixtevex.bloodforsure.emergency;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MedicalIdListener implements ValueEventListener {
    final EmergencyIdActivity activity;

    MedicalIdListener(EmergencyIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each child is read twice, once for the null test and once for the text.
        activity.allergies_text.setText(dataSnapshot.child("allergies").getValue(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.child("allergies").getValue(String.class));
        activity.medical_history_text.setText(dataSnapshot.child("medicalHistory").getValue(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.child("medicalHistory").getValue(String.class));
        activity.medication_text.setText(dataSnapshot.child("medication").getValue(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.child("medication").getValue(String.class));
        // The null check comes first because organDonorLabel calls equals on the value; "true"
        // gives the yes string and any other value gives the no string.
        String orgDon = dataSnapshot.child("organDonor").getValue(String.class) == null ? " " + activity.getString(R.string.na) + " " : activity.organDonorLabel(dataSnapshot);
        activity.organ_donor_text.setText(String.format(activity.getString(R.string.emergency_id_bg),activity.getString(R.string.organ_donor), orgDon ));
        activity.insurance_no_text.setText(String.format(activity.getString(R.string.emergency_id_bg),activity.getString(R.string.insurance_policy_no), String.valueOf(dataSnapshot.child("policy_no").getValue(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.child("policy_no").getValue(String.class) )));
    }

    /**
     * Errors leave every field showing its layout text.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}

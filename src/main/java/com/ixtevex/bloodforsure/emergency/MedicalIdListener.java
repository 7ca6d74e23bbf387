package com.ixtevex.bloodforsure.emergency;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Each missing medical field shows NA padded with a space on both sides. Present values are shown
 * as stored.
 */
class MedicalIdListener implements ValueEventListener {
    final EmergencyIdActivity activity;

    MedicalIdListener(EmergencyIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        activity.allergies_text.setText(dataSnapshot.a("allergies").a(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.a("allergies").a(String.class));
        activity.medical_history_text.setText(dataSnapshot.a("medicalHistory").a(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.a("medicalHistory").a(String.class));
        activity.medication_text.setText(dataSnapshot.a("medication").a(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.a("medication").a(String.class));
        // The null check must come before organDonorLabel, which throws on a missing value.
        String orgDon = dataSnapshot.a("organDonor").a(String.class) == null ? " " + activity.getString(R.string.na) + " " : activity.organDonorLabel(dataSnapshot);
        activity.organ_donor_text.setText(String.format(activity.getString(R.string.emergency_id_bg),activity.getString(R.string.organ_donor), orgDon ));
        // The policy number uses the same label-and-value template as the donor line.
        activity.insurance_no_text.setText(String.format(activity.getString(R.string.emergency_id_bg),activity.getString(R.string.insurance_policy_no), String.valueOf(dataSnapshot.a("policy_no").a(String.class) == null ? " " + activity.getString(R.string.na) + " " : dataSnapshot.a("policy_no").a(String.class) )));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}

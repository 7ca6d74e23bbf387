package com.ixtevex.bloodforsure.profile.Fragment;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EmergencyCountListener implements ValueEventListener {
    final Profile profile;

    EmergencyCountListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A child count below 1 shows the add prompt and 1 or more hides it, so each update replaces
        // the guess onCreateView made from "contacts".
        if (((int) dataSnapshot.getChildrenCount()) < 1) {
            this.profile.emer_add_text.setVisibility(View.VISIBLE);
        } else {
            this.profile.emer_add_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

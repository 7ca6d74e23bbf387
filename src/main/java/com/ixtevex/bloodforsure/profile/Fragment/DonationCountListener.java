package com.ixtevex.bloodforsure.profile.Fragment;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class DonationCountListener implements ValueEventListener {
    final Profile profile;

    DonationCountListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A child count below 1 shows the add-donation prompt and 1 or more hides it; the check is
        // repeated on every update.
        if (((int) dataSnapshot.getChildrenCount()) < 1) {
            this.profile.don_add_text.setVisibility(View.VISIBLE);
        } else {
            this.profile.don_add_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

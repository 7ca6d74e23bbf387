package com.ixtevex.bloodforsure.profile.Fragment;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NoGroupTextListener implements ValueEventListener {
    final Group group;

    NoGroupTextListener(Group group) {
        this.group = group;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Hidden on every update, then shown again only when the snapshot's exists() is false, so an
        // old visibility never lingers.
        group.no_group_text.setVisibility(View.GONE);
        if (!dataSnapshot.exists()) {
            group.no_group_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

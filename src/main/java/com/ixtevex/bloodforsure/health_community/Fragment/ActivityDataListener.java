package com.ixtevex.bloodforsure.health_community.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Toggles the empty-state layout of ActivityFragment on each value event of the query.
 */
class ActivityDataListener implements ValueEventListener {
    final ActivityFragment fragment;

    ActivityDataListener(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Hidden first so each update starts from the hidden state; it is shown with
        // refresh_content text only when dataSnapshot.exists() is false.
        fragment.no_group_layout.setVisibility(View.GONE);

        if (!dataSnapshot.exists()) {

            fragment.no_group_layout.setVisibility(View.VISIBLE);
            fragment.nodatatext1.setText(R.string.refresh_content);
        }


    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

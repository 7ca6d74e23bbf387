/*
 * Reports the result of adding members. On success it shows a toast and logs an AddMember event;
 * on any error it shows only the retry toast and logs nothing.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

/**
 * Completion of the write that adds the members picked in AddContactsGroup.
 */
class MembersAddedListener implements DatabaseReference.CompletionListener {
    final EditGroup group;

    MembersAddedListener(EditGroup group) {
        this.group = group;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        // Firebase passes a null error when the write succeeds, so this is the only success test
        // needed.
        if (databaseError == null) {
            Toast.makeText(group, R.string.members_added, Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logSelectContent(group.utility, group.analytics, "Profile_HealthCommunity", "AddMember");
        } else {
            Toast.makeText(group, R.string.try_again, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows the result of writing status 1 for an invitation in the user's group list. A failed write
 * shows a try-again toast. A successful one shows an accepted toast and logs a select-content
 * event. Context, session and analytics are read from the Group fragment that created the
 * listener.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

class AcceptCompletionListener implements DatabaseReference.CompletionListener {
    final Group group;

    AcceptCompletionListener(Group group) {
        this.group = group;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        // The accepted toast and the analytics event are only issued when the status write
        // succeeds.
        if (databaseError != null) {
            Toast.makeText(this.group.context, R.string.try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.group.context, R.string.accepted, Toast.LENGTH_SHORT).show();
        AnalyticsHelper.logSelectContent(this.group.session, this.group.analytics, "Profile_HealthCommunity", "MyGroup_Accept");
    }
}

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
        // databaseError is not read here, so the toast and the analytics event are the same for
        // any outcome of the status write.
        Toast.makeText(this.group.context, R.string.accepted, Toast.LENGTH_SHORT).show();
        AnalyticsHelper.logSelectContent(this.group.session, this.group.analytics, "Profile_HealthCommunity", "MyGroup_Accept");
    }
}

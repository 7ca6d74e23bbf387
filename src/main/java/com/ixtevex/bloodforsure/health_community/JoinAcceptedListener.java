/*
 * Completion listener for a GroupDetails database write whose success is logged as
 * JoinRequestAccepted. When the write fails, it shows the try-again toast and leaves the screen
 * open, so the user can repeat the action.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

/**
 * Logs "JoinRequestAccepted", shows a toast and closes the screen. These steps run only when
 * databaseError is null.
 */
class JoinAcceptedListener implements DatabaseReference.CompletionListener {
    final GroupDetails details;
    JoinAcceptedListener(GroupDetails details) {
        this.details = details;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        if (databaseError != null) {
            Toast.makeText(details, R.string.try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // The event is filed under the Profile_HealthCommunity category and is read through the
        // screen's utility and analytics fields.
        AnalyticsHelper.logSelectContent(
                details.utility,
                details.analytics,
                "Profile_HealthCommunity",
                "JoinRequestAccepted");
        Toast.makeText(details, details.getString(R.string.accepted), Toast.LENGTH_SHORT).show();
        details.finish();
    }
}

/*
 * Runs after a group exit has succeeded. It logs the exit to analytics, sets result code 3 for the
 * caller, shows a short "removed" toast and closes the GroupDetails screen.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class ExitGroupSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.tasks.Task<Void>> {
    final GroupDetails details;

    ExitGroupSuccessListener(GroupDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(com.google.android.gms.tasks.Task<Void> task) {
        AnalyticsHelper.logSelectContent(details.utility, details.analytics, "Profile_HealthCommunity", "JoinedGroupExited");

        // The result code is set before finish(), so the calling screen receives 3.
        details.setResult(3);

        Toast.makeText(details, details.getString(R.string.removed), Toast.LENGTH_SHORT).show();

        details.finish();
    }
}

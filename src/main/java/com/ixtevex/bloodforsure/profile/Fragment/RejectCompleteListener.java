/*
 * Final step of rejecting a group. When the chained task succeeds, it logs a reject event and
 * shows a removed toast. The Task it receives is the user-list removal that
 * RemoveMemberContinuation returned.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.android.gms.tasks.Task;

class RejectCompleteListener implements com.google.android.gms.tasks.OnSuccessListener<Task<Void>> {
    final Group group;

    RejectCompleteListener(Group group) {
        this.group = group;
    }

    @Override
    public void onSuccess(Task<Void> task) {
        AnalyticsHelper.logSelectContent(this.group.session, this.group.analytics, "Profile_HealthCommunity", "MyGroup_Reject");
        Toast.makeText(this.group.context, this.group.getString(R.string.removed), Toast.LENGTH_SHORT).show();
    }
}

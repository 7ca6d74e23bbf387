/*
 * Runs after the admin's removal of a member succeeds. It shows a toast of the member's name
 * followed by the removed text, then logs a RemoveMember analytics event.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Reports a member removed by the admin; the member list follows the database by itself.
 */
class MemberRemoveSuccessListener implements OnSuccessListener<Void> {
    final EditGroup group;
    final GroupMemberFbModel member;

    MemberRemoveSuccessListener(EditGroup group, GroupMemberFbModel member) {
        this.group = group;
        this.member = member;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // The name is not stored in the database. If it was never filled in, string concatenation
        // prints "null" in its place.
        Toast.makeText(group, member.getName() + " " + group.getString(R.string.removed), Toast.LENGTH_SHORT).show();
        AnalyticsHelper.logSelectContent(group.utility, group.analytics, "Profile_HealthCommunity", "RemoveMember");
    }
}

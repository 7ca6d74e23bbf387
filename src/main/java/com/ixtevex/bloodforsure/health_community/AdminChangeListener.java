/*
 * Reports the result of a Firebase Realtime Database write that grants or revokes a member's admin
 * role on the EditGroup screen. It is built with that screen, the member and the requested flag.
 * onComplete shows its toast in the screen's context field. After a successful write it logs a
 * select-content event under Profile_HealthCommunity, using the screen's utility and analytics
 * fields.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

class AdminChangeListener implements DatabaseReference.CompletionListener {
    final GroupMemberFbModel member;
    final EditGroup group;
    final boolean isAdmin;

    AdminChangeListener(EditGroup group, final boolean isAdmin, GroupMemberFbModel member) {
        this.group = group;
        this.isAdmin = isAdmin;
        this.member = member;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        // A failed write asks to try again; otherwise the message and event depend only on the
        // requested flag.
        if (databaseError != null) {
            Toast.makeText(group.context, R.string.try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.isAdmin) {
            // The success message is the member's name, a space, then the localized is_admin text.
            // The failure branch above never reaches this message or the analytics event.
            Toast.makeText(group.context, member.getName() + " " + group.getString(R.string.is_admin), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logSelectContent(
                    group.utility,
                    group.analytics,
                    "Profile_HealthCommunity",
                    "MakeAdmin");
        } else {
            Toast.makeText(group.context, member.getName() + " " + group.getString(R.string.no_more_admin), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logSelectContent(
                    group.utility,
                    group.analytics,
                    "Profile_HealthCommunity",
                    "RemoveAdmin");
        }
    }
}

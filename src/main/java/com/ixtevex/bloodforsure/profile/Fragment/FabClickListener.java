/*
 * Handles taps on the group list's floating action button. It logs a select-content event and then
 * opens ContactList for a result with request code 7, the same code Group uses when the empty-list
 * text is tapped.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.health_community.ContactList;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class FabClickListener implements View.OnClickListener {
    final Group group;

    FabClickListener(Group group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.logSelectContent(group.session, group.analytics, "Profile_HealthCommunity", "MyGroupFAB");
        group.startActivityForResult(new Intent(group.context, ContactList.class), 7);
    }
}

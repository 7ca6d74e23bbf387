/*
 * Opens the contact editor from the Emergency screen when that screen has no emergency contacts,
 * logging an analytics event first.
 */
package com.ixtevex.bloodforsure.emergency;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.profile.EmergencyContactActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class AddContactClickListener implements View.OnClickListener {
    /**
     * Gives access to the Emergency activity through its emergency field, which supplies the
     * session, the analytics instance and the start context.
     */
    private final ContactsCountListener contactsListener;

    AddContactClickListener(ContactsCountListener contactsListener) {
        this.contactsListener = contactsListener;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.logSelectContent(contactsListener.emergency.userSession, contactsListener.emergency.analytics, "Emergency_FirstAid_Ambulance_HealthTools", "EMERGENCY_Add Emergency Circle");
        // The editor's result returns to that Emergency activity with request code 2.
        contactsListener.emergency.startActivityForResult(new Intent(contactsListener.emergency, EmergencyContactActivity.class), 2);
    }
}

/*
 * Handles the ambulance row in AppointmentActivity: logs an analytics select event using the
 * activity's injected session and analytics, then starts FindAmbulance as a plain activity with no
 * result expected back.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class AmbulanceClickListener implements View.OnClickListener {
    final AppointmentActivity activity;

    AmbulanceClickListener(AppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.logSelectContent(activity.session, activity.analytics, "HealthCare_and_Insurance", "APPOINTMENTS_Ambulance");
        activity.startActivity(new Intent(activity, FindAmbulance.class));
    }
}

/*
 * Handles the add-reminder button: logs an analytics select event through the owning
 * AppointmentActivity's session and analytics fields, then opens ReminderAddActivity with request
 * code 5, which AppointmentActivity.onActivityResult treats as an added reminder.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class AddReminderClickListener implements View.OnClickListener {
    final AppointmentActivity activity;

    AddReminderClickListener(AppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.logSelectContent(activity.session, activity.analytics, "HealthCare_and_Insurance", "APPOINTMENTS_Add Appointment");
        Intent intent = new Intent(view.getContext(), ReminderAddActivity.class);
        activity.startActivityForResult(intent, 5);
    }
}

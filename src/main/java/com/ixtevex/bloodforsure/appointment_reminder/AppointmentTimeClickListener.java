/*
 * Opens a time picker that starts on the activity's reminderDateTime and passes the choice to
 * AppointmentTimeSetListener, which writes it back into that field.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.TimePickerDialog;
import android.view.View;

import com.ixtevex.bloodforsure.R;

import java.util.Calendar;

class AppointmentTimeClickListener implements View.OnClickListener {

    final ReminderAddActivity activity;

    AppointmentTimeClickListener(ReminderAddActivity reminderAddActivity) {
        this.activity = reminderAddActivity;
    }

    @Override
    public void onClick(View v) {
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeInMillis(activity.reminderDateTime);
        // The final false argument gives a 12-hour display. Hour and minute are read from the
        // stored value, so the dialog opens on the time already set.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new AppointmentTimeSetListener(AppointmentTimeClickListener.this)
                , tCal.get(Calendar.HOUR_OF_DAY), tCal.get(Calendar.MINUTE), false);
        timePickerDialog.setTitle(activity.getString(R.string.water_set_reminder_select_time));
        timePickerDialog.show();
    }


}

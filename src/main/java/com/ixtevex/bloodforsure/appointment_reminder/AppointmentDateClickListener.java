/*
 * Opens a date picker that starts on the activity's reminderDateTime and passes the chosen day to
 * AppointmentDateSetListener, which writes it back into that same field.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.DatePickerDialog;
import android.view.View;

import com.ixtevex.bloodforsure.R;

import java.util.Calendar;

class AppointmentDateClickListener implements View.OnClickListener {

    final ReminderAddActivity activity;

    AppointmentDateClickListener(ReminderAddActivity reminderAddActivity) {
        this.activity = reminderAddActivity;
    }

    @Override
    public void onClick(View v) {
        Calendar dCal = Calendar.getInstance();
        // Starting from the stored value means the dialog opens on the day reminderDateTime
        // already holds.
        dCal.setTimeInMillis(activity.reminderDateTime);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new AppointmentDateSetListener(AppointmentDateClickListener.this),
                dCal.get(Calendar.YEAR), dCal.get(Calendar.MONTH), dCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(activity.getString(R.string.select_date));
        // Subtracting one second keeps the current day selectable while earlier days stay
        // disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}

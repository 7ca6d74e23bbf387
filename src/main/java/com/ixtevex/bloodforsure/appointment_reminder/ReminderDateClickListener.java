/*
 * Opens a date picker that starts on the activity's apptDateTime and passes the chosen day to
 * ReminderDateSetListener, which stores it in that same field.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.DatePickerDialog;
import android.view.View;

import com.ixtevex.bloodforsure.R;

import java.util.Calendar;

class ReminderDateClickListener implements View.OnClickListener {

    final ReminderAddActivity activity;

    ReminderDateClickListener(ReminderAddActivity reminderAddActivity) {
        this.activity = reminderAddActivity;
    }

    @Override
    public void onClick(View v) {
        Calendar dCal = Calendar.getInstance();
        dCal.setTimeInMillis(activity.apptDateTime);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new ReminderDateSetListener(ReminderDateClickListener.this),
                dCal.get(Calendar.YEAR), dCal.get(Calendar.MONTH), dCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(activity.getString(R.string.select_date));
        // The one-second offset keeps the current day selectable while earlier days stay disabled.
        // The title comes from the select_date string resource.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}

/*
 * Writes the picked day into the activity's apptDateTime, keeping the stored time of day, and
 * shows the date in apptDateText.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ReminderDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ReminderDateClickListener clickListener;

    ReminderDateSetListener(ReminderDateClickListener reminderDateClickListener) {
        this.clickListener = reminderDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar dCal = Calendar.getInstance();
        // Starting from the current value keeps hour, minute and second. month is zero-based on
        // both sides, so July arrives as 6 and is stored as 6.
        dCal.setTimeInMillis(clickListener.activity.apptDateTime);
        dCal.set(Calendar.YEAR, year);
        dCal.set(Calendar.MONTH, month);
        dCal.set(Calendar.DAY_OF_MONTH, day);

        clickListener.activity.apptDateTime = dCal.getTimeInMillis();
        // The label is formatted in the default locale's date style after the field is updated.
        clickListener.activity.apptDateText.setText(SimpleDateFormat.getDateInstance().format(clickListener.activity.apptDateTime));
    }
}

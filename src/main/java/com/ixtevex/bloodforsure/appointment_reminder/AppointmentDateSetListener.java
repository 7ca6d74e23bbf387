/*
 * Writes the day chosen in the date picker into the activity's reminderDateTime, keeping its time
 * of day, and shows the new date in reminderDateText.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class AppointmentDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AppointmentDateClickListener clickListener;

    AppointmentDateSetListener(AppointmentDateClickListener waterDateClickListener) {
        this.clickListener = waterDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar dCal = Calendar.getInstance();
        // Starting from the stored value keeps hour, minute and second, so with 09:15 stored and a
        // new day picked, the result is 09:15 on that day.
        dCal.setTimeInMillis(clickListener.activity.reminderDateTime);
        dCal.set(Calendar.YEAR, year);
        // month arrives zero-based from DatePicker, as Calendar.MONTH expects, so it is stored
        // unchanged.
        dCal.set(Calendar.MONTH, month);
        dCal.set(Calendar.DAY_OF_MONTH, day);

        clickListener.activity.reminderDateTime = dCal.getTimeInMillis();
        // The field is updated before the label, which formats it in the default locale's date
        // style.
        clickListener.activity.reminderDateText.setText(SimpleDateFormat.getDateInstance().format(clickListener.activity.reminderDateTime));
    }
}

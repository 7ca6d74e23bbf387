/*
 * Replaces the hour and minute of the activity's reminderDateTime with the picked time, keeping
 * its date, and shows the result in reminderTimeText.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class AppointmentTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final AppointmentTimeClickListener clickListener;

    AppointmentTimeSetListener(AppointmentTimeClickListener appointmentTimeClickListener) {
        this.clickListener = appointmentTimeClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeInMillis(clickListener.activity.reminderDateTime);
        // hours is 0 to 23 whatever the dialog displays, so it goes into HOUR_OF_DAY; picking 2:30
        // PM sets 14 and 30.
        tCal.set(Calendar.HOUR_OF_DAY, hours);
        tCal.set(Calendar.MINUTE, minutes);
        // Seconds are zeroed, while the date fields taken from the stored value stay as they were.
        tCal.set(Calendar.SECOND, 0);

        clickListener.activity.reminderDateTime = tCal.getTimeInMillis();
        clickListener.activity.reminderTimeText.setText(SimpleDateFormat.getTimeInstance().format(clickListener.activity.reminderDateTime));
    }
}

/*
 * Sets the hour and minute of the activity's apptDateTime to the picked time, keeping its date,
 * and shows the time in apptTimeText.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final ReminderTimeClickListener clickListener;

    ReminderTimeSetListener(ReminderTimeClickListener waterTimeClickListener) {
        this.clickListener = waterTimeClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeInMillis(clickListener.activity.apptDateTime);
        // hours is always 0 to 23, so picking 9:05 PM stores 21 and 5. Seconds are zeroed and the
        // date is left as it was.
        tCal.set(Calendar.HOUR_OF_DAY, hours);
        tCal.set(Calendar.MINUTE, minutes);
        tCal.set(Calendar.SECOND, 0);

        clickListener.activity.apptDateTime = tCal.getTimeInMillis();
        clickListener.activity.apptTimeText.setText(SimpleDateFormat.getTimeInstance().format(clickListener.activity.apptDateTime));
    }
}

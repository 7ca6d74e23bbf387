/*
 * Opens a 12-hour time picker that starts on the activity's apptDateTime and passes the result to
 * ReminderTimeSetListener, which stores it there.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.TimePickerDialog;
import android.view.View;

import com.ixtevex.bloodforsure.R;

import java.util.Calendar;

class ReminderTimeClickListener implements View.OnClickListener {

    final ReminderAddActivity activity;

    ReminderTimeClickListener(ReminderAddActivity reminderAddActivity) {
        this.activity = reminderAddActivity;
    }

    @Override
    public void onClick(View v) {
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeInMillis(activity.apptDateTime);
        // Hour and minute come from the stored appointment value, so reopening the dialog shows
        // the time last chosen rather than the current clock.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new ReminderTimeSetListener(ReminderTimeClickListener.this)
                , tCal.get(Calendar.HOUR_OF_DAY), tCal.get(Calendar.MINUTE), false);
        timePickerDialog.setTitle(activity.getString(R.string.water_set_reminder_select_time));
        timePickerDialog.show();
    }


}

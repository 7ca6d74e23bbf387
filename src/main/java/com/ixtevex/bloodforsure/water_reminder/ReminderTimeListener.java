/*
 * Receives the hour and minute chosen in a TimePickerDialog and writes them into the given
 * TextView as a zero-padded 24-hour "HH:mm" string, which is the form WaterSetReminder parses
 * back.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {

    final WaterSetReminder reminder;
    final TextView timeView;

    ReminderTimeListener(WaterSetReminder reminder, TextView timeView) {
        this.reminder = reminder;
        this.timeView = timeView;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        String hour, min, time;

        // Single digits get a leading zero, so 9 and 5 become "09:05".
        hour = (hourOfDay < 10) ? "0" + String.valueOf(hourOfDay) : String.valueOf(hourOfDay);
        min = (minute < 10) ? "0" + String.valueOf(minute) : String.valueOf(minute);

        time = hour + ":" + min;

        timeView.setText(time);
    }
}

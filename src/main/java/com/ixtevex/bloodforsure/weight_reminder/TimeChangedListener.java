/*
 * Keeps the shared RecordWeight.calendar's hour and minute in step with a TimePicker and shows the
 * full date and time in timeText.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    final RecordWeight weight;
    final TextView timeText;

    TimeChangedListener(RecordWeight weight, TextView timeText) {
        this.weight = weight;
        this.timeText = timeText;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minuteOfHour) {
        // HOUR_OF_DAY takes the picker's 0–23 value directly; seconds and milliseconds keep their
        // earlier values.
        RecordWeight.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        RecordWeight.calendar.set(Calendar.MINUTE, minuteOfHour);
        this.timeText.setText(RecordWeight.formatDateTime(RecordWeight.calendar.getTimeInMillis()));
    }
}

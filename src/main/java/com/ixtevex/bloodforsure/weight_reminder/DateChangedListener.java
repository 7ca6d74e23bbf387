/*
 * Keeps the shared RecordWeight.calendar in step with a DatePicker and shows the result, date and
 * time, in dateText.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

class DateChangedListener implements DatePicker.OnDateChangedListener {

    final RecordWeight weight;
    final TextView dateText;

    DateChangedListener(RecordWeight weight, TextView dateText) {
        this.weight = weight;
        this.dateText = dateText;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar.MONTH, so it is set unchanged; hour and minute
        // fields keep their earlier values.
        RecordWeight.calendar.set(Calendar.YEAR, year);
        RecordWeight.calendar.set(Calendar.MONTH, monthOfYear);
        RecordWeight.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateText.setText(RecordWeight.formatDateTime(RecordWeight.calendar.getTimeInMillis()));
    }
}

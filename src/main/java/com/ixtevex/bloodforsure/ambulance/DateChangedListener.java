/*
 * Copies the date chosen in a DatePicker into the shared static BookAmbulance.calendar, leaving
 * its time fields alone, and shows the formatted result in the given TextView.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

class DateChangedListener implements DatePicker.OnDateChangedListener {
    final BookAmbulance ambulance;
    final TextView dateTextView;

    DateChangedListener(BookAmbulance ambulance, TextView dateTextView) {
        this.ambulance = ambulance;
        this.dateTextView = dateTextView;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month,
        int day) {
        BookAmbulance.calendar.set(Calendar.YEAR, year);
        // DatePicker and Calendar both count months from 0, so the value passes through unchanged:
        // March arrives as 2 and sets Calendar.MONTH to 2.
        BookAmbulance.calendar.set(Calendar.MONTH, month);
        BookAmbulance.calendar.set(Calendar.DAY_OF_MONTH, day);
        dateTextView.setText(BookAmbulance.formatTimestamp(BookAmbulance.calendar.getTimeInMillis()));
    }
}

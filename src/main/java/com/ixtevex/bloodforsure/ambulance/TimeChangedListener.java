/*
 * Copies the time chosen in a TimePicker into the shared static BookAmbulance.calendar, keeping
 * its date, and shows the formatted result in the given TextView.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    final BookAmbulance ambulance;
    final TextView timeTextView;

    TimeChangedListener(BookAmbulance ambulance, TextView timeTextView) {
        this.ambulance = ambulance;
        this.timeTextView = timeTextView;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int min) {
        // The hour arrives in 24-hour form, so 9:30 PM gives hour 21 and min 30, which matches
        // HOUR_OF_DAY.
        BookAmbulance.calendar.set(Calendar.HOUR_OF_DAY, hour);
        BookAmbulance.calendar.set(Calendar.MINUTE, min);
        timeTextView.setText(BookAmbulance.formatTimestamp(BookAmbulance.calendar.getTimeInMillis()));
    }
}

/*
 * Receives the time chosen in a TimePickerDialog, turns it into a timestamp for today at that hour
 * and minute, stores it in the activity's startTime and shows it, formatted, in wake_up_time.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.util.Calendar;

class SleepPhasesWakeTimeListener implements TimePickerDialog.OnTimeSetListener {
    final SleepPhasesActivity activity;

    SleepPhasesWakeTimeListener(SleepPhasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Starts from the current moment and overwrites only hour and minute, so the date stays
        // today and seconds and milliseconds carry over from now; picking 7:30 at 22:15:42 gives
        // today 07:30:42.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);

        activity.startTime = c.getTimeInMillis();

        // getTimeInstance uses the default style and locale, so the text shown depends on the
        // device settings.
        DateFormat dateFormat = DateFormat.getTimeInstance();

        activity.wake_up_time.setText(dateFormat.format(activity.startTime));
    }
}

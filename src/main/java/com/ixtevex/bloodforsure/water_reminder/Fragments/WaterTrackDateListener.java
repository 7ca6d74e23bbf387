/*
 * Turns the day chosen in the date picker into local midnight, stores it in WaterTrack's static
 * selectedDate, updates the date label and calls refreshView to load that day's record.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Datelistener for Watertrack.java class
 *
 * @see WaterTrack
 */
class WaterTrackDateListener implements DatePickerDialog.OnDateSetListener{
  final WaterTrack track;

  /**
   * The month arrives zero-based, matching Calendar.MONTH and the value getDatePart supplies.
   */
  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int day_of_month) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.DATE, day_of_month);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    calendar.set(Calendar.HOUR_OF_DAY, 0);

    // Writing the static field affects every WaterTrack instance, since they all share it.
    WaterTrack.selectedDate = calendar.getTimeInMillis();
    SimpleDateFormat sdf = new SimpleDateFormat("E, MMM d");
    String dateString = sdf.format(calendar.getTime());
    track.date.setText(dateString);
    track.refreshView();
  }

  WaterTrackDateListener(WaterTrack track) {
    this.track = track;
  }
}

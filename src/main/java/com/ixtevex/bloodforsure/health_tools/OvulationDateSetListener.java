/*
 * Turns the date picked in the ovulation dialog into the calculator's selected date, and shows it
 * in the first-day field as day-month-year text.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class OvulationDateSetListener implements DatePickerDialog.OnDateSetListener {
    final OvulationCalculator calculator;
    OvulationDateSetListener(OvulationCalculator calculator) {this.calculator = calculator;}

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calTemp = Calendar.getInstance();
        // DatePicker months count from zero like Calendar's, so they pass straight through; the
        // time of day stays at the current time.
        calTemp.set(year, month, dayOfMonth);
        calculator.selectedDate.setTimeInMillis(calTemp.getTimeInMillis());
        String dateAsText = new SimpleDateFormat("dd-MM-yyyy",
                Locale.US).format(calTemp.getTime());
        calculator.first_day.setText(dateAsText);

    }
}

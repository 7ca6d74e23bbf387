/*
 * Writes the date chosen in a date picker dialog into the profile editor's birth date field as
 * day-month-year text.
 */
package com.ixtevex.bloodforsure.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EditProfileNew activity;

    BirthDateSetListener(EditProfileNew activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
    {
        Calendar calendar = Calendar.getInstance();
        // The month arrives zero-based and Calendar.set expects the same, so it is passed
        // unchanged; the fixed US locale keeps the dd-MM-yyyy output independent of the device
        // locale.
        calendar.set(year, month, dayOfMonth);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        activity.date_of_birth.setText(sdf.format(calendar.getTime()));
    }
}

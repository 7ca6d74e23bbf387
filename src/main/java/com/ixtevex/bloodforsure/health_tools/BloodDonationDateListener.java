/*
 * Date picker callback for the previous-donation field. It copies the chosen date into the
 * activity's shared calendar and shows it in the text field in day-month-year form.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class BloodDonationDateListener implements DatePickerDialog.OnDateSetListener {

    final BloodDonationTimeActivity activity;

    BloodDonationDateListener(BloodDonationTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar myCalendar = Calendar.getInstance();
        // month is zero-based, matching the DatePicker argument, and the time of day keeps the
        // current clock value from getInstance.
        myCalendar.set(year, month, dayOfMonth);
        activity.calendar.setTimeInMillis(myCalendar.getTimeInMillis());
        String dateFormat = "dd-MM-yyyy";
        // Locale.US fixes the digits and separators whatever the device locale. For example, day 5
        // with month index 2 prints as 05-03 followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        activity.previous_blood_donation.setText(sdf.format(myCalendar.getTime()));
    }
}

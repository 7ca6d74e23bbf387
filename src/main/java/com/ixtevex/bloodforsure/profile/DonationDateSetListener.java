/*
 * Puts a picked date into Write_Donation_List, both as day-month-year text and as milliseconds in
 * donationTime.
 */
package com.ixtevex.bloodforsure.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DonationDateSetListener implements DatePickerDialog.OnDateSetListener {
    final Write_Donation_List list;

    DonationDateSetListener(Write_Donation_List list) {
        this.list = list;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int m = month+1;
        list.date_et.setText(dayOfMonth+"-"+m+"-"+year);
        // getInstance starts at the current moment and set changes only the date, so donationTime
        // keeps the current time of day.
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, like the picker's month
        c.set(year ,month, dayOfMonth);
        list.donationTime = c.getTimeInMillis();

    }
}

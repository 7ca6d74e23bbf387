/*
 * Handles the other button of a dialog that shows either a DatePicker or a TimePicker. On the date
 * page it acts as Next: it hides the DatePicker, shows the TimePicker, and relabels the buttons
 * Previous and Done. On the time page it acts as Done: it closes the dialog and writes
 * BookAmbulance.calendar, as it stands, into select_date.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.ixtevex.bloodforsure.R;

import com.orhanobut.dialogplus.DialogPlus;

class DateTimeNextClickListener implements View.OnClickListener {
    final BookAmbulance ambulance;
    final DatePicker datePicker;
    final Button previousButton;
    final Button doneButton;
    final TimePicker timePicker;
    final DialogPlus dialog;

    DateTimeNextClickListener(BookAmbulance ambulance, DatePicker datePicker, Button previousButton, Button doneButton, TimePicker timePicker, DialogPlus dialog) {
        this.ambulance = ambulance;
        this.datePicker = datePicker;
        this.previousButton = previousButton;
        this.doneButton = doneButton;
        this.timePicker = timePicker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (datePicker.isShown()) {
            //Change button text and text field
            previousButton.setText(R.string.record_weight_previous);
            doneButton.setText(R.string.record_weight_done);

            //Set time textfield visible
            datePicker.setVisibility(View.GONE);
            timePicker.setVisibility(View.VISIBLE);
        } else {
            //All done, Dismiss dialog and update text
            dialog.dismiss();
            // Unlike the cancel path, the calendar is not reset here, so the picked date and time
            // are kept.
            ambulance.select_date.setText(BookAmbulance.formatTimestampPublic(BookAmbulance.calendar.getTimeInMillis()));
        }
    }
}

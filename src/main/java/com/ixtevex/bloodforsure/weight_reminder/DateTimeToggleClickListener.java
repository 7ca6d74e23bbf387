/*
 * Handles the right button of the same two-step dialog. From the date step it moves to the time
 * step and relabels the buttons; from the time step it closes the dialog and keeps the picked
 * values.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.ixtevex.bloodforsure.R;
import com.orhanobut.dialogplus.DialogPlus;

class DateTimeToggleClickListener implements View.OnClickListener {

    final RecordWeight weight;
    final DatePicker datePicker;
    final Button previousButton;
    final Button doneButton;
    final TimePicker timePicker;
    final DialogPlus dialog;

    DateTimeToggleClickListener(RecordWeight weight, DatePicker datePicker, Button previousButton, Button doneButton, TimePicker timePicker, DialogPlus dialog) {
        this.weight = weight;
        this.datePicker = datePicker;
        this.previousButton = previousButton;
        this.doneButton = doneButton;
        this.timePicker = timePicker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This check tells the steps apart because the two dialog listeners each hide one picker
        // and show the other.
        if (this.datePicker.isShown()) {
            this.previousButton.setText(R.string.record_weight_previous);
            this.doneButton.setText(R.string.record_weight_done);
            this.datePicker.setVisibility(View.GONE);
            this.timePicker.setVisibility(View.VISIBLE);
        } else {
            this.dialog.dismiss();
            // The calendar is not reset here, so the text comes from whatever the pickers last
            // wrote into it.
            this.weight.date.setText(RecordWeight.formatDate(RecordWeight.calendar.getTimeInMillis()));
        }
    }
}

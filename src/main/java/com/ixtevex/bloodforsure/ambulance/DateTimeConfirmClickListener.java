/*
 * Handles one button of a dialog that shows either a DatePicker or a TimePicker. On the date page
 * it acts as Cancel: it resets the shared calendar to the millis given at construction, writes
 * that time into select_date and closes the dialog. On the time page it acts as Previous, showing
 * the date page again with the Cancel and Next labels.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.ixtevex.bloodforsure.R;

import com.orhanobut.dialogplus.DialogPlus;

class DateTimeConfirmClickListener implements View.OnClickListener {
    final BookAmbulance ambulance;
    final DatePicker datePicker;
    final long millis;
    final DialogPlus dialog;
    final Button cancelButton;
    final Button nextButton;
    final TimePicker timePicker;

    DateTimeConfirmClickListener(BookAmbulance ambulance, DatePicker datePicker, long millis, DialogPlus dialog, Button cancelButton, Button nextButton, TimePicker timePicker) {
        this.ambulance = ambulance;
        this.datePicker = datePicker;
        this.millis = millis;
        this.dialog = dialog;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(View view) {
        // isShown is true only when the picker and all its ancestors are visible, so this branch
        // follows whichever page is displayed.
        if (datePicker.isShown()) {
            // This discards any date or time written into the shared calendar after this value was
            // captured.
            BookAmbulance.calendar.setTimeInMillis(millis);
            ambulance.select_date.setText(BookAmbulance.formatTimestampPublic(BookAmbulance.calendar.getTimeInMillis()));
            dialog.dismiss();
        } else {
            //Back to the date picker
            cancelButton.setText(R.string.profile_incomplete_dialog_negative_CANCEL);
            nextButton.setText(R.string.record_weight_next);
            timePicker.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
        }
    }
}

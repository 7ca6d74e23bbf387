/*
 * Handles the left button of a two-step dialog that shows a DatePicker, then a TimePicker. The
 * current step is read from datePicker.isShown(). The button either cancels the dialog or steps
 * back from the time picker to the date picker.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.ixtevex.bloodforsure.R;
import com.orhanobut.dialogplus.DialogPlus;

class DateDialogClickListener implements View.OnClickListener {

    final RecordWeight weight;
    final DatePicker datePicker;
    /**
     * Calendar millis restored on cancel, so edits from both picker steps are thrown away.
     */
    final long time;
    final DialogPlus dialog;
    final Button cancelButton;
    final Button nextButton;
    final TimePicker timePicker;

    DateDialogClickListener(RecordWeight weight, DatePicker datePicker, long time, DialogPlus dialog, Button cancelButton, Button nextButton, TimePicker timePicker) {
        this.weight = weight;
        this.datePicker = datePicker;
        this.time = time;
        this.dialog = dialog;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(View v) {
        // With the date step showing, this resets the shared calendar to the time given at
        // construction, which drops any picker edits. It then refreshes weight.date and calls
        // dialog.dismiss().
        if (this.datePicker.isShown()) {
            RecordWeight.calendar.setTimeInMillis(this.time);
            this.weight.date.setText(RecordWeight.formatDate(RecordWeight.calendar.getTimeInMillis()));
            this.dialog.dismiss();
        } else {
            // Going back only swaps labels and visibility; calendar changes made on either picker
            // stay in place for the later Done press.
            this.cancelButton.setText(R.string.profile_incomplete_dialog_negative_CANCEL);
            this.nextButton.setText(R.string.record_weight_next);
            this.timePicker.setVisibility(View.GONE);
            this.datePicker.setVisibility(View.VISIBLE);
        }
    }
}

package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.ixtevex.bloodforsure.R;

class HeightSaveListener implements View.OnClickListener {
    final WeightTrack track;
    final EditText heightInput;
    final com.orhanobut.dialogplus.DialogPlus dialog;
    final TextInputLayout heightLayout;

    HeightSaveListener(WeightTrack holder, EditText height, com.orhanobut.dialogplus.DialogPlus dialog, TextInputLayout heightLayout) {
        this.track = holder;
        this.heightInput = height;
        this.dialog = dialog;
        this.heightLayout = heightLayout;
    }

    /**
     * Non-empty text is saved as the height in cm, and the display is refreshed before the dialog
     * is dismissed. Empty input only sets an error on heightLayout and leaves the dialog as it is.
     */
    @Override
    public void onClick(View v) {
        if (heightInput.getText().toString().length() > 0) {
            track.userPrefs.setHeightWeight(Integer.parseInt(heightInput.getText().toString()), track.userPrefs.getHeightWeight()[1]);
            track.updateDisplay();
            dialog.dismiss();
        } else {
            heightLayout.setError(track.getString(R.string.weight_track_set_error_enter_your_height));
        }
    }
}

/*
 * Reconfigures the two height pickers and their separator label when the unit picker switches
 * between feet and centimetres.
 */
package com.ixtevex.bloodforsure.profile;

import android.widget.NumberPicker;
import android.widget.TextView;

class  HeightPickerChangeListener implements NumberPicker.OnValueChangeListener {
    final EditProfileNew activity;
    final NumberPicker feetPicker, inchPicker;
    final TextView unitLabel;

    HeightPickerChangeListener(EditProfileNew activity, NumberPicker feetPicker,
                               NumberPicker inchPicker, TextView meters_feetTv) {
        this.activity = activity;
        this.feetPicker = feetPicker;
        this.inchPicker = inchPicker;
        this.unitLabel = meters_feetTv;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal)
    {
        //if unit was changed
        if ((newVal == 0))
        {
            feetPicker.setMaxValue(8);
            feetPicker.setMinValue(1);
            inchPicker.setMaxValue(11);
            inchPicker.setMinValue(0);
            unitLabel.setText(" ' ");
        }
        else if (newVal == 1)
        {
            feetPicker.setMaxValue(250);
            feetPicker.setMinValue(10);
            inchPicker.setMaxValue(9);
            inchPicker.setMinValue(0);
            unitLabel.setText(" . ");
        }
    }
}

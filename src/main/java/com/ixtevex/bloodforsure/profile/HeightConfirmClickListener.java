/*
 * Applies the height picker dialog's value to the profile editor on confirm. The same two pickers
 * hold either feet and inches or whole centimetres and tenths, depending on the unit picker. The
 * listener builds a label showing both units, stores the height in centimetres in heightCm, and
 * closes the dialog.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;
import android.widget.NumberPicker;

import com.ixtevex.bloodforsure.R;

class HeightConfirmClickListener implements View.OnClickListener {
    final EditProfileNew activity;
    final NumberPicker feetPicker, inchPicker;
    final NumberPicker unitPicker;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    HeightConfirmClickListener(EditProfileNew activity, NumberPicker feetPicker,
                               NumberPicker inchPicker, NumberPicker unitPicker,
                               com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = activity;
        this.feetPicker = feetPicker;
        this.inchPicker = inchPicker;
        this.unitPicker = unitPicker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.heightPrimary = String.valueOf(feetPicker.getValue());
        activity.heightSecondary = String.valueOf(inchPicker.getValue());
        // Unit index 0 means feet and inches, matching the ranges set by
        // HeightPickerChangeListener; any other index is treated as centimetres.
        if(unitPicker.getValue() == 0) //feet
        {
            // The centimetre part of the label is rounded by Math.round(x*100)/100.00, so 172.7199
            // becomes 172.72, while heightCm below keeps the unrounded value.
            String heightValue = activity.heightPrimary
                    + " "+ activity.getString(R.string.feet_small) +" "
                    + activity.heightSecondary + " " + activity.getString(R.string.inches_or)
                    + " " + Math.round(Float.parseFloat(EditProfileNew.feetInchesToCm(activity.heightPrimary + "'" + activity.heightSecondary))*100)/100.00
                    + " " + activity.getString(R.string.cm_small);
            activity.set_height.setText(heightValue);
            activity.heightCm = Double.parseDouble(EditProfileNew.feetInchesToCm(activity.heightPrimary + "'" + activity.heightSecondary));
        }
        else                        //cm
        {
            // cmToFeetInches receives only the whole centimetres, and its result must contain the
            // " ' " separator or heightParts[1] throws ArrayIndexOutOfBoundsException.
            String []heightParts = EditProfileNew.cmToFeetInches(activity.heightPrimary).split(" ' ");
            String heightValue = heightParts[0] + activity.getString(R.string.feet_small)
                    + heightParts[1] + activity.getString(R.string.inches_or)
                    + activity.heightPrimary + "." + activity.heightSecondary +
                    " " + activity.getString(R.string.cm_small);
            activity.set_height.setText(heightValue);
            // The whole and decimal parts are stored together. With 172 and 5 the label shows 172.5
            // and heightCm is 172.5.
            activity.heightCm = Double.parseDouble(activity.heightPrimary + "." + activity.heightSecondary);
        }
        dialog.dismiss();
    }
}

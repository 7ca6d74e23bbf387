/*
 * Switches the ranges and separator label of the two height pickers when the selector picker
 * changes value.
 */
package com.ixtevex.bloodforsure;

import android.widget.NumberPicker;
import android.widget.TextView;

class PickerRangeListener implements NumberPicker.OnValueChangeListener {
	
	final HomeScreen screen;
	final NumberPicker firstPicker;
	final NumberPicker secondPicker;
	final TextView unitLabel;
	
	PickerRangeListener(HomeScreen screen, NumberPicker firstPicker, NumberPicker secondPicker, TextView unitLabel) {
		this.screen = screen;
		this.firstPicker = firstPicker;
		this.secondPicker = secondPicker;
		this.unitLabel = unitLabel;
	}
	
	@Override public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		// Value 0 gives the first picker a range of 1 to 8 and the second 0 to 11, joined by " '
		// ", the feet and inches pair stored in feetValue and inchValue.
		if (newValue == 0) {
			firstPicker.setMaxValue(8);
			firstPicker.setMinValue(1);
			secondPicker.setMaxValue(11);
			secondPicker.setMinValue(0);
			unitLabel.setText(" ' ");
		} else if (newValue == 1) {
			firstPicker.setMaxValue(250);
			firstPicker.setMinValue(10);
			secondPicker.setMaxValue(9);
			secondPicker.setMinValue(0);
			unitLabel.setText(" . ");
		}
	}
}

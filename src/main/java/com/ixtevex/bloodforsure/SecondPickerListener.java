/*
 * Stores each new value of the second number picker as text in inchValue, which is read together
 * with feetValue when the height is saved.
 */
package com.ixtevex.bloodforsure;

import android.widget.NumberPicker;

class SecondPickerListener implements NumberPicker.OnValueChangeListener {
	
	final HomeScreen screen;
	
	SecondPickerListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		screen.inchValue = String.valueOf(newVal);
	}
}

/*
 * Stores each new value of the first number picker as text in the home screen's feetValue, which
 * the submit listeners later pass to saveHeightWeight.
 */
package com.ixtevex.bloodforsure;

import android.widget.NumberPicker;

class FirstPickerListener implements NumberPicker.OnValueChangeListener {
	
	final HomeScreen screen;
	
	FirstPickerListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		screen.feetValue = String.valueOf(newVal);
	}
}

/*
 * On click, passes the captured input field, dialog, input layout and picker to the home screen's
 * saveHeightWeight, along with the current feetValue and inchValue.
 */
package com.ixtevex.bloodforsure;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

class SubmitClickListener implements View.OnClickListener {
	
	final HomeScreen screen;
	final EditText input;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	final TextInputLayout layout;
	final NumberPicker picker;
	
	SubmitClickListener(HomeScreen screen, EditText input, com.orhanobut.dialogplus.DialogPlus dialog, TextInputLayout layout, NumberPicker picker) {
		this.screen = screen;
		this.input = input;
		this.dialog = dialog;
		this.layout = layout;
		this.picker = picker;
	}
	
	@Override public void onClick(View v) {
		// Both values are read at click time, so they reflect the latest picker changes that the
		// picker listeners recorded.
		screen.saveHeightWeight(input, dialog, layout, picker, screen.feetValue, screen.inchValue);
	}
}

/*
 * Keyboard counterpart of SubmitClickListener: it makes the same saveHeightWeight call when the
 * editor reports Done or an Enter key event.
 */
package com.ixtevex.bloodforsure;

import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

class SubmitEditorListener implements TextView.OnEditorActionListener {
	
	final HomeScreen screen;
	final EditText input;
	final com.orhanobut.dialogplus.DialogPlus dialog;
	final TextInputLayout layout;
	final NumberPicker picker;
	
	SubmitEditorListener(HomeScreen screen, EditText input, com.orhanobut.dialogplus.DialogPlus dialog, TextInputLayout layout, NumberPicker picker) {
		this.screen = screen;
		this.input = input;
		this.dialog = dialog;
		this.layout = layout;
		this.picker = picker;
	}
	
	@Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// The event is null for plain IME actions, so it is checked for null before its key code
		// is read.
		if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
			screen.saveHeightWeight(input, dialog, layout, picker, screen.feetValue, screen.inchValue);
		}
		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs after the save.
		return false;
	}
}

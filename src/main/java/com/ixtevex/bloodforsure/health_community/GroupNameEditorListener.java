/*
 * Starts group creation when the user confirms the name field from the keyboard. The entered name
 * and the activity's selectedContacts are passed to createGroup. An empty name shows a toast
 * instead.
 */
package com.ixtevex.bloodforsure.health_community;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;

class GroupNameEditorListener implements TextView.OnEditorActionListener {
	final CreateGroup activity;

	GroupNameEditorListener(CreateGroup activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Either a key event with the Enter key code or the IME Done action counts as
		// confirmation. When the event is null only the action id is checked.
		if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				|| (actionId == EditorInfo.IME_ACTION_DONE)) {
			// Only the exact empty string is rejected, so a name of spaces passes through to
			// createGroup.
			if (!activity.group_name.getText().toString().equals("")) {
				activity.createGroup(activity.selectedContacts, activity.group_name.getText().toString());
			} else{
				Toast.makeText(activity, R.string.enter_group_name, Toast.LENGTH_SHORT).show();
			}
		}
		// Returning false leaves the action unconsumed, so the system's default handling still
		// runs.
		return false;
	}
}

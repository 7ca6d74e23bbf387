/*
 * Closes the leave-group dialog when its cancel button is pressed. Nothing else is changed.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

class LeaveGroupCancelListener implements DialogInterface.OnClickListener {
	final GroupDetails details;

	LeaveGroupCancelListener(GroupDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

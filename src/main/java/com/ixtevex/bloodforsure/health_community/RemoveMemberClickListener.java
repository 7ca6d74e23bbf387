/*
 * Handles confirmation of removing a group member. It calls loadMember on GroupDetails with the
 * member id captured when the dialog was built, then closes the dialog.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;

class RemoveMemberClickListener implements DialogInterface.OnClickListener {
	final GroupDetails details;
	final String memberId;

	RemoveMemberClickListener(GroupDetails details, String memberId) {
		this.details = details;
		this.memberId = memberId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs before dismiss, so loadMember starts while the dialog is still open.
		details.loadMember(memberId);
		dialog.dismiss();
	}
}

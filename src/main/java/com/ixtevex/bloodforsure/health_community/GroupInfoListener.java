/*
 * Applies a group's info snapshot to the group screen. It sets the toolbar title from groupName
 * and the subtitle from the member count. It also copies the admin flag into isAdmin. Each child
 * is applied only when present, so a missing child leaves the earlier value on screen.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.R;

class GroupInfoListener implements com.google.firebase.database.ValueEventListener {
	final GroupFragmentActivity activity;

	GroupInfoListener(GroupFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
		if (dataSnapshot.hasChild("groupName")) {
			activity.toolbar.setTitle(dataSnapshot.child("groupName").getValue(String.class));
		}
		if (dataSnapshot.hasChild("count")) {
			String subtitle = "";
			// A count of exactly 1 uses the singular text, so 1 gives "1 " plus the participant
			// string, and 3 gives "3 " plus the participants string. Zero also takes the plural
			// form.
			if (dataSnapshot.child("count").getValue(Long.class) == 1){
				subtitle = dataSnapshot.child("count").getValue(Long.class) + " "+ activity.getString(R.string.participant);
			} else {
				subtitle = dataSnapshot.child("count").getValue(Long.class) + " "+ activity.getString(R.string.participants);
			}
			activity.toolbar.setSubtitle(subtitle);
		}
		if (dataSnapshot.hasChild("admin")) {
			// Without an admin child, isAdmin keeps its previous value.
			activity.isAdmin = dataSnapshot.child("admin").getValue(Boolean.class);
		}
	}

	@Override
	public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

	}
}

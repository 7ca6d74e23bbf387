package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.R;

class GroupInfoListener implements com.google.firebase.database.v {
	final GroupFragmentActivity activity;

	GroupInfoListener(GroupFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.google.firebase.database.d_2 dataSnapshot) {
		if (dataSnapshot.b("groupName")) {
			activity.toolbar.setTitle(dataSnapshot.a("groupName").a(String.class));
		}
		if (dataSnapshot.b("count")) {
			String subtitle = "";
			// Only exactly 1 picks the singular string: 1 gives "1 participant", 5 gives "5
			// participants". A null count throws on unboxing.
			if (dataSnapshot.a("count").a(Long.class) == 1){
				subtitle = dataSnapshot.a("count").a(Long.class) + " "+ activity.getString(R.string.participant);
			} else {
				subtitle = dataSnapshot.a("count").a(Long.class) + " "+ activity.getString(R.string.participants);
			}
			activity.toolbar.setSubtitle(subtitle);
		}
		if (dataSnapshot.b("admin")) {
			// Unboxes a Boolean; a null value would throw. When the check fails, isAdmin keeps its
			// previous value.
			activity.isAdmin = dataSnapshot.a("admin").a(Boolean.class);
		}
	}

	@Override
	public void a(com.google.firebase.database.e_2 databaseError) {

	}
}

/*
 * Applies stored notification preferences to the four switches on the NotificationSettings screen.
 * Each switch is only ever turned on here: a missing child or a false value leaves its current
 * state as it was.
 */
package com.ixtevex.bloodforsure.health_community;

class NotificationSettingsListener implements com.google.firebase.database.ValueEventListener {
	final NotificationSettings settings;

	NotificationSettingsListener(NotificationSettings settings) {
		this.settings = settings;
	}

	@Override
	public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
		// The hasChild check runs first, so an absent child is never read. A present value is
		// unboxed from Boolean for the test.
		if (dataSnapshot.hasChild("userAcceptation") && dataSnapshot.child("userAcceptation").getValue(Boolean.class)) {
			settings.accept_switch.setChecked(true);
		}
		if (dataSnapshot.hasChild("pedometerLeader") && dataSnapshot.child("pedometerLeader").getValue(Boolean.class)) {
			settings.step_count_switch.setChecked(true);
		}
		if (dataSnapshot.hasChild("birthday") && dataSnapshot.child("birthday").getValue(Boolean.class)) {
			settings.birthday_switch.setChecked(true);
		}
		if (dataSnapshot.hasChild("pedometerTargetAchieved") && dataSnapshot.child("pedometerTargetAchieved").getValue(Boolean.class)) {
			settings.target_switch.setChecked(true);
		}
	}

	@Override
	public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

	}
}

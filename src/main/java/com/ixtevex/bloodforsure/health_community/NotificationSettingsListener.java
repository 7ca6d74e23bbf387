package com.ixtevex.bloodforsure.health_community;

class NotificationSettingsListener implements com.google.firebase.database.v {
	final NotificationSettings settings;

	NotificationSettingsListener(NotificationSettings settings) {
		this.settings = settings;
	}

	@Override
	public void a(com.google.firebase.database.d_2 dataSnapshot) {
		// Switches are only ever turned on here. A false flag or a failed check leaves a switch as
		// it was, and a null value throws on unboxing.
		if (dataSnapshot.b("userAcceptation") && dataSnapshot.a("userAcceptation").a(Boolean.class)) {
			settings.accept_switch.setChecked(true);
		}
		if (dataSnapshot.b("pedometerLeader") && dataSnapshot.a("pedometerLeader").a(Boolean.class)) {
			settings.step_count_switch.setChecked(true);
		}
		if (dataSnapshot.b("birthday") && dataSnapshot.a("birthday").a(Boolean.class)) {
			settings.birthday_switch.setChecked(true);
		}
		if (dataSnapshot.b("pedometerTargetAchieved") && dataSnapshot.a("pedometerTargetAchieved").a(Boolean.class)) {
			settings.target_switch.setChecked(true);
		}
	}

	@Override
	public void a(com.google.firebase.database.e_2 databaseError) {

	}
}

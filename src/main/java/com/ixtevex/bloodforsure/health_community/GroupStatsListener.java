package com.ixtevex.bloodforsure.health_community;

class GroupStatsListener implements com.google.firebase.database.v {
	final GroupFragmentActivity activity;

	GroupStatsListener(GroupFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.google.firebase.database.d_2 dataSnapshot) {
		// When f() returns null all three totals show zero. Otherwise each total falls back to
		// zero on its own.
		if (dataSnapshot.f() == null) {
			activity.total_steps.setText(GroupFragmentActivity.formatNumber(0L));
			activity.total_calorie.setText(GroupFragmentActivity.formatNumber(0L));
			activity.total_water.setText(GroupFragmentActivity.formatNumber(0L));
		} else {
			// Each key's fallback is independent, so failing the check for one total zeros only
			// that view.
			if (dataSnapshot.b("totalSteps")){
				activity.total_steps.setText(GroupFragmentActivity.formatNumber(dataSnapshot.a("totalSteps").a(Long.class)));
			} else {
				activity.total_steps.setText(GroupFragmentActivity.formatNumber(0L));
			}
			if (dataSnapshot.b("totalCalorie")){
				activity.total_calorie.setText(GroupFragmentActivity.formatNumber(dataSnapshot.a("totalCalorie").a(Long.class)));
			} else {
				activity.total_calorie.setText(GroupFragmentActivity.formatNumber(0L));
			}
			if (dataSnapshot.b("totalWater")) {
				activity.total_water.setText(GroupFragmentActivity.formatNumber(dataSnapshot.a("totalWater").a(Long.class)));
			} else {
				activity.total_water.setText(GroupFragmentActivity.formatNumber(0L));
			}
		}
	}

	@Override
	public void a(com.google.firebase.database.e_2 databaseError) {

	}
}

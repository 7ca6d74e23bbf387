/*
 * Shows a group's total steps, calories and water on the group screen from a database snapshot.
 * Each total is passed through formatNumber, with zero as the value for a missing total.
 */
package com.ixtevex.bloodforsure.health_community;

class GroupStatsListener implements com.google.firebase.database.ValueEventListener {
	final GroupFragmentActivity activity;

	GroupStatsListener(GroupFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
		// When getValue() returns null all three totals show zero. Otherwise each total falls back to
		// zero on its own.
		if (dataSnapshot.getValue() == null) {
			activity.total_steps.setText(GroupFragmentActivity.formatNumber(0L));
			activity.total_calorie.setText(GroupFragmentActivity.formatNumber(0L));
			activity.total_water.setText(GroupFragmentActivity.formatNumber(0L));
		} else {
			// Example: a snapshot holding only totalSteps 1200 shows formatNumber(1200) for steps,
			// and zero for calories and water.
			if (dataSnapshot.hasChild("totalSteps")){
				activity.total_steps.setText(GroupFragmentActivity.formatNumber(dataSnapshot.child("totalSteps").getValue(Long.class)));
			} else {
				activity.total_steps.setText(GroupFragmentActivity.formatNumber(0L));
			}
			if (dataSnapshot.hasChild("totalCalorie")){
				activity.total_calorie.setText(GroupFragmentActivity.formatNumber(dataSnapshot.child("totalCalorie").getValue(Long.class)));
			} else {
				activity.total_calorie.setText(GroupFragmentActivity.formatNumber(0L));
			}
			if (dataSnapshot.hasChild("totalWater")) {
				activity.total_water.setText(GroupFragmentActivity.formatNumber(dataSnapshot.child("totalWater").getValue(Long.class)));
			} else {
				activity.total_water.setText(GroupFragmentActivity.formatNumber(0L));
			}
		}
	}

	@Override
	public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

	}
}

/*
 * Writes the home screen's calorie label from a database read, putting each child's "sumCalories"
 * into the R.string.cal template, or "0" when that field is absent.
 */
package com.ixtevex.bloodforsure;

class CalorieValueListener implements com.google.firebase.database.ValueEventListener {
	
	final HomeScreen screen;
	
	CalorieValueListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
		// Every child overwrites the same label, so only the last child's value stays shown; with
		// no children the label is untouched.
		for (com.google.firebase.database.DataSnapshot snapshot : dataSnapshot.getChildren()) {
			if (snapshot.hasChild("sumCalories")) {
				screen.lastcalorie.setText(String.format(screen.getString(R.string.cal), String.valueOf(snapshot.child("sumCalories").getValue())));
			} else {
				screen.lastcalorie.setText(String.format(screen.getString(R.string.cal), "0"));
			}
		}
	}
	
	@Override public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {}
}

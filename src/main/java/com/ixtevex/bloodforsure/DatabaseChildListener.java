/*
 * A Firebase child listener whose five callbacks are all empty, so added, changed, removed or
 * moved children and cancelled queries cause no change on the home screen while it is attached.
 */
package com.ixtevex.bloodforsure;

class DatabaseChildListener implements com.google.firebase.database.ChildEventListener {
	
	final HomeScreen screen;
	
	DatabaseChildListener(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String s) {}
	
	@Override public void onChildChanged(com.google.firebase.database.DataSnapshot snapshot, String s) {}
	
	@Override public void onChildRemoved(com.google.firebase.database.DataSnapshot snapshot) {}
	
	@Override public void onChildMoved(com.google.firebase.database.DataSnapshot snapshot, String s) {}
	
	@Override public void onCancelled(com.google.firebase.database.DatabaseError error) {}
}

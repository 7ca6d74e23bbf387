/*
 * Holds the NotificationListActivity it was built for and answers Firebase child events (added,
 * changed, removed, moved, cancelled) with callbacks that take no action; the activity registers
 * it on its injected database reference in onCreate and removes it in onDestroy.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

class NotificationChildListener implements ChildEventListener {

	final NotificationListActivity activity;
	NotificationChildListener(NotificationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {

	}

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {

	}

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {

	}

	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

	}

	@Override
	public void onCancelled(DatabaseError databaseError) {

	}
}

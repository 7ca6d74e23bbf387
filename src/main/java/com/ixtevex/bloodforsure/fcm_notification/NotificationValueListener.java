/*
 * Rebuilds the notification list each time the user's notification node changes. Every child
 * becomes a NotificationItem and a new adapter is swapped in, or the empty text is shown when
 * there are no children.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import android.view.View;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

class NotificationValueListener implements ValueEventListener {

	final NotificationListActivity activity;
	NotificationValueListener(NotificationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {

		List<NotificationItem> notificationList = new ArrayList<>();

		for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
			// String.valueOf turns a missing title or description into the text "null" rather than
			// a null reference.
			String title = String.valueOf(dataSnapshot1.child("title").getValue());
			String description = String.valueOf(dataSnapshot1.child("description").getValue());

			notificationList.add(new NotificationItem(title, description));
		}

		// A node with no children hides the list and shows notif_empty_text; otherwise each change
		// replaces the adapter with a fresh one.
		if (notificationList.size() == 0) {
			activity.notif_empty_text.setVisibility(View.VISIBLE);
			activity.recyclerView.setVisibility(View.GONE);
		} else {
			activity.notif_empty_text.setVisibility(View.GONE);
			NotificationAdapter adapter = new NotificationAdapter(notificationList);
			activity.recyclerView.setVisibility(View.VISIBLE);
			activity.recyclerView.setAdapter(adapter);
		}

	}

	@Override
	public void onCancelled(DatabaseError databaseError) {

	}
}

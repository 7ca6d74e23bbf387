/*
 * A ChildEventListener whose callbacks are all empty, so attaching it to a Firebase location
 * receives child events and discards them. It keeps a reference to ActivityTrends that none of its
 * callbacks use.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

class NoopChildEventListener implements ChildEventListener {
    final ActivityTrends trends;

    NoopChildEventListener(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }
}

/*
 * Completes WaterTrack.syncWaterRecord: once the user's entry for the selected date has been read,
 * writes that day's record back with its local id, the count and the given target.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Value listener for WaterTrack.java
 *
 * @see WaterTrack
 */
class WaterTrackValueListener implements ValueEventListener{
  final WaterTrack track;
  /**
   * Holds the target value to store, not a list position.
   */
  final int position;

  /**
   * The snapshot is not read; selectedDate and takenCount are taken when the callback runs, not
   * when the read was requested.
   */
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    track.database.child(track.userSession.getFirebaseUid())
        .child(String.valueOf(WaterTrack.selectedDate))
        .setValue(new WaterModel(track.waterDao.getWaterIdByDate(WaterTrack.selectedDate),
            WaterTrack.selectedDate, WaterTrack.takenCount, position, false));
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {

  }

  WaterTrackValueListener(WaterTrack track, int position) {
    this.track = track;
    this.position = position;
  }
}

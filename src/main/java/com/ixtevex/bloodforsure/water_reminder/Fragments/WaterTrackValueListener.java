package com.ixtevex.bloodforsure.water_reminder.Fragments;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.d_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.v;

/**
 * Value listener for WaterTrack.java
 *
 * @see WaterTrack
 */
class WaterTrackValueListener implements v{
  final WaterTrack track;
  /**
   * Holds the target passed by syncWaterRecord, not a list position.
   */
  final int position;

  @Override
  public void a(d_2 dataSnapshot) {
    track.database.d(track.userSession.getFirebaseUid())
        .d(String.valueOf(WaterTrack.selectedDate))
        .a(new WaterModel(track.waterDao.getWaterIdByDate(WaterTrack.selectedDate),
            WaterTrack.selectedDate, WaterTrack.takenCount, position, false));
  }

  /**
   * Errors are ignored and nothing is written.
   */
  @Override
  public void a(e_2 databaseError) {

  }

  WaterTrackValueListener(WaterTrack track, int position) {
    this.track = track;
    this.position = position;
  }
}

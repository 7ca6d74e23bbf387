package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.ViewTreeObserver;

/**
 * Layout listener for Watertrack.java class
 *
 * @see WaterTrack
 */
class WaterTrackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
  final WaterTrack track;

  /**
   * Runs once per registration. By now progressBar and quantity_value have real widths for the
   * label margin.
   */
  @Override
  public void onGlobalLayout() {
    // Remove Listener first
    track.progressBar.getViewTreeObserver()
        .removeOnGlobalLayoutListener(this);

    // Then we can safely trust information that depends on
    // our layout

    track.refreshView();
  }

  WaterTrackLayoutListener(WaterTrack track) {
    this.track = track;
  }
}

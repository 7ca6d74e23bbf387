package com.ixtevex.bloodforsure.water_reminder.Fragments;

import java.util.TimerTask;

/**
 * Sets the initial load flag of WaterTrends.
 * @see WaterTrends
 */
class ResetFlagTask extends TimerTask{
  final WaterTrends trends;

  ResetFlagTask(WaterTrends trends) {
    this.trends = trends;
  }

  /**
   * Runs on the Timer's own thread, not the UI thread.
   */
  @Override
  public void run() {
    trends.firstLoad = true;
  }
}

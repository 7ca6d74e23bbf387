package com.ixtevex.bloodforsure.water_reminder.Fragments;

/**
 * Scrolls the graph to the given position less half the graph width.
 * @see WaterTrends
 */
class ScrollGraphRunnable implements Runnable{
  final WaterTrends trends;
  final int position;

  @Override
  public void run() {
    // Offsets by half of graphWidth, so position 900 with width 600 gives 600.
    trends.graph.smoothScrollBy(position-(int)trends.extraRatio/2, 0);
  }

  ScrollGraphRunnable(WaterTrends trends, int position) {
    this.trends = trends;
    this.position = position;
  }
}

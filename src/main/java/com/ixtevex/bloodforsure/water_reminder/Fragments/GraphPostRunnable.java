package com.ixtevex.bloodforsure.water_reminder.Fragments;

/**
 * Runs on the graph of WaterTrends after more records were loaded.
 *
 * @see WaterTrends
 */
class GraphPostRunnable implements Runnable{
  final LoadMoreObserver outer;

  GraphPostRunnable(LoadMoreObserver outer) {
    this.outer = outer;
  }

  /**
   * Posted through the graph view, so the adapter call runs on the UI thread.
   */
  @Override
  public void run() {
    outer.holder.trends.adapter.notifyDataSetChanged();
  }
}

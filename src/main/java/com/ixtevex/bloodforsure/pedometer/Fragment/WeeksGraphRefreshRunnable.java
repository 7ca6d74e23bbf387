/*
 * Posted by WeeksLoadMoreObserver when extendWeeksBackward returns true, so the redraw runs later
 * from the graph's queue.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

/**
 * Runs StepsTrends.graphAdapter.notifyDataSetChanged() from the graph view's message queue.
 */
class WeeksGraphRefreshRunnable implements Runnable {
    final WeeksLoadMoreObserver owner;

    WeeksGraphRefreshRunnable(WeeksLoadMoreObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StepsTrends.graphAdapter.notifyDataSetChanged();
    }
}

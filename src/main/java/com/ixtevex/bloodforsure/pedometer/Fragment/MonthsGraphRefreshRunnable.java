/*
 * Posted by MonthsLoadMoreObserver when extendMonthsBackward returns true, so the redraw runs
 * later from the graph's queue.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

/**
 * Runs StepsTrends.graphAdapter.notifyDataSetChanged() from the graph view's message queue.
 */
class MonthsGraphRefreshRunnable implements Runnable {
    final MonthsLoadMoreObserver owner;

    MonthsGraphRefreshRunnable(MonthsLoadMoreObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StepsTrends.graphAdapter.notifyDataSetChanged();
    }
}

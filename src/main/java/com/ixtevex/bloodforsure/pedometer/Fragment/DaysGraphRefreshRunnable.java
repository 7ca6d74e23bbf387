package com.ixtevex.bloodforsure.pedometer.Fragment;

/**
 * Runs StepsTrends.graphAdapter.notifyDataSetChanged() from the graph view's message queue.
 */
class DaysGraphRefreshRunnable implements Runnable {
    final DaysLoadMoreObserver owner;

    DaysGraphRefreshRunnable(DaysLoadMoreObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StepsTrends.graphAdapter.notifyDataSetChanged();
    }
}

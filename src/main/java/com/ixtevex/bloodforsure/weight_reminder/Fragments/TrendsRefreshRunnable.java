/*
 * Redraws the whole trends graph by telling the shared static graph adapter that all its data
 * changed.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class TrendsRefreshRunnable implements Runnable {
    final LoadMoreObserver owner;
    TrendsRefreshRunnable(LoadMoreObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WeightTrends.graphAdapter.notifyDataSetChanged();
    }
}

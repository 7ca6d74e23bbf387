package com.ixtevex.bloodforsure.calorie.Fragments;

/**
 * Posted through the graph view, so graphAdapter.notifyDataSetChanged() runs on the UI thread.
 */
class GraphRefresher implements Runnable {
    final LoadObserver owner;

    GraphRefresher(LoadObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.trends.graphAdapter.notifyDataSetChanged();
    }
}

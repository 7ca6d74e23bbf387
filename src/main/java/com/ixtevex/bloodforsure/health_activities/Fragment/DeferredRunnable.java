package com.ixtevex.bloodforsure.health_activities.Fragment;

/**
 * Posted through graph.post by LoadMoreObserver, so the graph redraws on the main thread.
 */
class DeferredRunnable implements Runnable {
    final LoadMoreObserver owner;

    DeferredRunnable(LoadMoreObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.trends.graphAdapter.notifyDataSetChanged();
    }
}

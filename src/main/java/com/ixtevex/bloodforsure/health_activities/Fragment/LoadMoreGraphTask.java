package com.ixtevex.bloodforsure.health_activities.Fragment;

/**
 * Posted through graph.post, so graphAdapter.notifyDataSetChanged() runs on the main thread.
 */
class LoadMoreGraphTask implements Runnable {

    final GraphRefreshObserver observer;

    LoadMoreGraphTask(GraphRefreshObserver observer){
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.source.trends.graphAdapter.notifyDataSetChanged();
    }
}

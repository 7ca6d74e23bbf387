package com.ixtevex.bloodforsure.health_activities.Fragment;

/**
 * When posted, runs graphAdapter.notifyDataSetChanged() reached through TrendsLoadObserver's outer listener.
 */
class RefreshGraphTask implements Runnable {

    final TrendsLoadObserver owner;

    RefreshGraphTask(TrendsLoadObserver owner){
        this.owner = owner;

    }

    @Override
    public void run() {
        owner.outer.trends.graphAdapter.notifyDataSetChanged();
    }
}

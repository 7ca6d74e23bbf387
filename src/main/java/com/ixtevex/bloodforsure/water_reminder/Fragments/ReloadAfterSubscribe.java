/*
 * Posted by ChunkVisibilityObserver. It calls notifyDataSetChanged on the trends adapter so all
 * bars rebind after extendWeekItems returns true.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

class ReloadAfterSubscribe implements Runnable {


    final ChunkVisibilityObserver owner;

    ReloadAfterSubscribe(ChunkVisibilityObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.trends.adapter.notifyDataSetChanged();
    }
}

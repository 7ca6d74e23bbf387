/*
 * Calls notifyDataSetChanged on the adapter reached through owner.parent.trends, so the graph
 * rebinds every bar with current data.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

class ReloadAfterLoad implements Runnable {


    final TrendsVisibilityObserver owner;

    ReloadAfterLoad(TrendsVisibilityObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.trends.adapter.notifyDataSetChanged();
    }
}

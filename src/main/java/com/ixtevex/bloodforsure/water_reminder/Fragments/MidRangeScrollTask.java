/*
 * Runs after positioning. It scrolls the graph 10 px right if the sixth bar's label contains a
 * space, else 1 px, so items must hold six or more bars.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

class MidRangeScrollTask implements Runnable {

    final MidRangeGraphObserver owner;

    MidRangeScrollTask(MidRangeGraphObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.trends.items.get(5).getLabel().contains(" ")) {
            owner.trends.graph.smoothScrollBy(10, 0);
        } else {
            owner.trends.graph.smoothScrollBy(1, 0);
        }
    }
}

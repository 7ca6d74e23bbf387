/*
 * Scrolls the graph 10 px right when the seventh bar's label contains a slash, else 1 px, so
 * trends.items must hold at least seven bars.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

class ShortRangeScrollTask implements Runnable {

    final ShortRangeGraphObserver owner;

    ShortRangeScrollTask(ShortRangeGraphObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.trends.items.get(6).getLabel().contains("/")) {
            owner.trends.graph.smoothScrollBy(10, 0);
        } else {
            owner.trends.graph.smoothScrollBy(1, 0);
        }
    }
}

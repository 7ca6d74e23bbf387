/*
 * After the day adapter is set, this Runnable nudges the graph by 10 pixels if the seventh entry's
 * label contains a slash, and by 1 pixel otherwise.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

class SlashLabelScrollRunnable implements Runnable {
    final DayGraphAdapterObserver observer;

    SlashLabelScrollRunnable(DayGraphAdapterObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // get(6) needs entries to hold at least seven items, or it throws.
        if (ActivityTrends.entries.get(6).getLabel().contains("/")) {
            this.observer.trends.graph.smoothScrollBy(10, 0);
        } else {
            this.observer.trends.graph.smoothScrollBy(1, 0);
        }

    }
}

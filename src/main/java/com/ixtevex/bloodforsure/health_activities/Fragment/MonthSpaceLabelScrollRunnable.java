/*
 * After the month adapter is set, this Runnable nudges the graph horizontally by 10 pixels or by 1
 * pixel, depending on the fifth entry's label.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

class MonthSpaceLabelScrollRunnable implements Runnable {
    final MonthGraphAdapterObserver observer;

    MonthSpaceLabelScrollRunnable(MonthGraphAdapterObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // get(4) needs entries to hold at least five items. A label containing a space gives the
        // 10-pixel scroll.
        if (ActivityTrends.entries.get(4).getLabel().contains(" ")) {
            this.observer.trends.graph.smoothScrollBy(10, 0);
        } else {
            this.observer.trends.graph.smoothScrollBy(1, 0);
        }

    }
}

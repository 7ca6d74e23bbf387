/*
 * After the week adapter is set, this Runnable nudges the graph by 10 pixels or by 1 pixel,
 * depending on the sixth entry's label.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

class WeekSpaceLabelScrollRunnable implements Runnable {
    final WeekGraphAdapterObserver observer;

    WeekSpaceLabelScrollRunnable(WeekGraphAdapterObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // get(5) needs entries to hold at least six items. A label containing a space gives the
        // 10-pixel scroll.
        if (ActivityTrends.entries.get(5).getLabel().contains(" ")) {
            this.observer.trends.graph.smoothScrollBy(10, 0);
        } else {
            this.observer.trends.graph.smoothScrollBy(1, 0);
        }

    }
}

/*
 * A Runnable that scrolls the graph horizontally by the given position minus half of baseline.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

class ScrollToPositionRunnable implements Runnable {
    final ActivityTrends trends;
    final int position;

    ScrollToPositionRunnable(ActivityTrends trends, int position) {
        this.trends = trends;
        this.position = position;
    }

    @Override
    public void run() {
        // The cast applies before the division, so a baseline of 1081.0 gives 540, and a position
        // of 600 then scrolls by 60.
        this.trends.graph.smoothScrollBy(this.position - (int) this.trends.baseline / 2, 0);
    }
}

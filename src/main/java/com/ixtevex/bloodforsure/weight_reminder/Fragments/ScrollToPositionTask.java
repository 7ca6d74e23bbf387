package com.ixtevex.bloodforsure.weight_reminder.Fragments;

/**
 * Scrolls the graph so the tapped bar (screen x pos) moves under the centre snap point.
 */
class ScrollToPositionTask implements Runnable {
    final WeightTrends trends;
    final int pos;

    ScrollToPositionTask(WeightTrends trends, int pos) {
        this.trends = trends;
        this.pos = pos;
    }

    @Override
    public void run() {
        trends.graph.smoothScrollBy(pos - (int) trends.chartOffset / 2, 0);
    }
}

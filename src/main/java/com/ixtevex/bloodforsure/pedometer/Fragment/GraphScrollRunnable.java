package com.ixtevex.bloodforsure.pedometer.Fragment;

/**
 * The cast applies before halving, so the division is integer division. Position 500 with
 * chartHeight 301.7 gives 500 - 301 / 2 = 350.
 */
class GraphScrollRunnable implements Runnable {
    final StepsTrends trends;
    final int position;

    GraphScrollRunnable(StepsTrends trends, int position) {
        this.trends = trends;
        this.position = position;
    }

    @Override
    public void run() {
        // scroll so that the given position ends up in the middle
        trends.graph.smoothScrollBy(position - (int) trends.chartHeight / 2, 0);
    }
}

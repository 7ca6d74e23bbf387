/*
 * Scrolls the trend graph horizontally by position minus half of barStep. barStep is cast to int
 * before the halving, so position 300 with barStep 81.5 scrolls 300 minus 40, or 260 pixels.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class GraphScrollRunnable implements Runnable {
    final CalorieTrends trends;
    final int position;

    GraphScrollRunnable(CalorieTrends trends, int position) {
        this.trends = trends;
        this.position = position;
    }

    @Override
    public void run() {
        trends.graph.smoothScrollBy(position - (int) trends.barStep / 2, 0);
    }
}

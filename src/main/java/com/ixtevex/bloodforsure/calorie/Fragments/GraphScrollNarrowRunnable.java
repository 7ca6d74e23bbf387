/*
 * Posted by MonthGraphObserver when the seventh bar's label lacks a slash; it scrolls the graph
 * one pixel horizontally.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class GraphScrollNarrowRunnable implements Runnable {
    final MonthGraphObserver observer;
    GraphScrollNarrowRunnable(MonthGraphObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.trends.graph.smoothScrollBy(1, 0);
    }
}

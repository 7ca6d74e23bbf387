/*
 * Posted by MonthGraphObserver when the seventh bar's label contains a slash; it scrolls the graph
 * ten pixels horizontally.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class GraphScrollWideRunnable implements Runnable {
    final MonthGraphObserver observer;
    GraphScrollWideRunnable(MonthGraphObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.trends.graph.smoothScrollBy(10, 0);
    }
}

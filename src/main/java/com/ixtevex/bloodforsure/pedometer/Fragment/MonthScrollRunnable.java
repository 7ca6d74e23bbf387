/*
 * Posted after the month adapter is set; scrolls the graph 10 pixels when record 5's id contains a
 * space, otherwise 1 pixel.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

class MonthScrollRunnable implements Runnable {
    final MonthAdapterObserver observer;

    MonthScrollRunnable(MonthAdapterObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // Needs stepRecords to hold at least six items, or get(5) throws.
        if (StepsTrends.stepRecords.get(5).getId().contains(" ")) {
            observer.trends.graph.scrollBy(10, 0);
        } else
            observer.trends.graph.scrollBy(1, 0); // nudge the graph by a small scroll
    }
}

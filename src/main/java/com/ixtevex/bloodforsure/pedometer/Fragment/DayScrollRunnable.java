package com.ixtevex.bloodforsure.pedometer.Fragment;

/**
 * Nudges the day graph after layout.
 */
class DayScrollRunnable implements Runnable {
    final DayAdapterObserver observer;

    DayScrollRunnable(DayAdapterObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // Posted from onNext, so it runs after the adapter has been set.
        observer.trends.graph.scrollBy(1, 0); // nudge the graph by a small scroll
    }
}

/*
 * Posted by WeekGraphObserver 500 ms after the fourth bar's label is found to contain a space; it
 * scrolls ten pixels horizontally.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class WeekGraphWideRunnable implements Runnable {
    final WeekGraphObserver observer;
    WeekGraphWideRunnable(WeekGraphObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.trends.graph.smoothScrollBy(10, 0);
    }
}

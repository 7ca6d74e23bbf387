/*
 * Posted by YearGraphObserver 500 ms after the fourth bar's label is found to contain a space; it
 * scrolls fifteen pixels horizontally.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class YearGraphWideRunnable implements Runnable {
    final YearGraphObserver observer;
    YearGraphWideRunnable(YearGraphObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.trends.graph.smoothScrollBy(15, 0);
    }
}

/*
 * Posted by WeekGraphObserver when the fourth bar's label has no space; it scrolls the graph one
 * pixel horizontally.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class WeekGraphNarrowRunnable implements Runnable {
    final WeekGraphObserver observer;
    WeekGraphNarrowRunnable(WeekGraphObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.trends.graph.smoothScrollBy(1, 0);
    }
}

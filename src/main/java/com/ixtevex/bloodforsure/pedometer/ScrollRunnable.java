package com.ixtevex.bloodforsure.pedometer;

/**
 * Posted from TargetObserver.onComplete, so it runs on a later main-thread pass.
 */
class ScrollRunnable implements Runnable {
    final TargetObserver observer;
    ScrollRunnable(TargetObserver observer) {
        this.observer = observer;
    }
    @Override
    public void run() {
        // Nudge the list so the scroll listener updates the selected number
        observer.activity.number_steps.smoothScrollBy(1, 0);
    }
}

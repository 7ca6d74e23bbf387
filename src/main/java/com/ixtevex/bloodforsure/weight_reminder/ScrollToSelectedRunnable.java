/*
 * Nudges number_weight by one pixel; it is posted after the initial jump so a scroll happens once
 * layout has run.
 */
package com.ixtevex.bloodforsure.weight_reminder;

class ScrollToSelectedRunnable implements Runnable {

    final RecordWeightObserver observer;

    ScrollToSelectedRunnable(RecordWeightObserver observer){
        this.observer = observer;
    }

    @Override
    public void run() {
        this.observer.weight.number_weight.smoothScrollBy(1, 0);
    }
}

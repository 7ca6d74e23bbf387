/*
 * Nudges the calorie list one pixel horizontally after layout, so onScrolled fires and the label
 * matches the snapped value.
 */
package com.ixtevex.bloodforsure.calorie;

class ScrollToPositionRunnable implements Runnable {
    final CalorieTargetObserver outer;

    ScrollToPositionRunnable(CalorieTargetObserver calorieTargetObserver) {
        this.outer = calorieTargetObserver;
    }

    @Override
    public void run() {
        outer.target.number_steps.smoothScrollBy(1, 0);
    }
}

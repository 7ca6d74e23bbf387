/*
 * TimerTask whose run only sets the static StepsTrends.firstLoad flag, on the timer's thread.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import java.util.TimerTask;

class FirstLoadTask extends TimerTask {
    final StepsTrends trends;

    FirstLoadTask(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void run() {
        StepsTrends.firstLoad = true;
    }
}

/*
 * A timer task that, when it fires on its timer thread, sets the static ActivityTrends.initialLoad
 * flag to true.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import java.util.TimerTask;

class FlagResetTask extends TimerTask {
    final ActivityTrends trends;

    FlagResetTask(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void run() {
        ActivityTrends.initialLoad = true;
    }
}

/*
 * A timer task that sets the static WeightTrends.initialLoad flag back to true; it runs on the
 * Timer's background thread.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import java.util.TimerTask;

class TrendsResetTask extends TimerTask {
    final WeightTrends trends;

    TrendsResetTask(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void run() {
        WeightTrends.initialLoad = true;
    }
}

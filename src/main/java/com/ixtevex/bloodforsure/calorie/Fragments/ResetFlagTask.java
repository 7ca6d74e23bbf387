/*
 * Timer task that sets the trends fragment's needsInitialLoad flag back to true, running on the
 * timer's own thread.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
    final CalorieTrends trends;
    ResetFlagTask(CalorieTrends trends){
        this.trends = trends;
    }

    @Override
    public void run(){
        trends.needsInitialLoad = true;
    }
}

/*
 * A Runnable that puts the captured ActivityListAdapter on footBallList when run. Posting it lets
 * the swap happen on the thread of the view or handler that runs it.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityListAdapter;

class ListAdapterUpdateRunnable implements Runnable {
    final ActivityTrends trends;
    final ActivityListAdapter adapter;

    ListAdapterUpdateRunnable(ActivityTrends trends, ActivityListAdapter adapter) {
        this.trends = trends;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.trends.footBallList.setAdapter(this.adapter);
    }
}

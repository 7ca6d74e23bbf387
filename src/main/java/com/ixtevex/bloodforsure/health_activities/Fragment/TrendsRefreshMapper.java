/*
 * Ignores its input and returns the result of ActivityTrends.appendWeeklyEntries, run on the
 * subscribing scheduler. GraphRefreshObserver uses that value to decide whether to redraw the
 * graph.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

class TrendsRefreshMapper implements io.reactivex.functions.Function<Boolean,Boolean> {

    final RefreshValueListener owner;

    TrendsRefreshMapper(RefreshValueListener owner){
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        return owner.trends.appendWeeklyEntries();
    }
}

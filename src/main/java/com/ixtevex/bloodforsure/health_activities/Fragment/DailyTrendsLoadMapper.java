/*
 * Ignores its input and returns the result of ActivityTrends.appendDailyEntries, run on whatever
 * thread the stream subscribes on. LoadMoreObserver uses that value to decide whether the graph is
 * redrawn.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

class DailyTrendsLoadMapper implements io.reactivex.functions.Function<Boolean,Boolean> {

    final ActivityValueListener owner;

    DailyTrendsLoadMapper(ActivityValueListener owner){
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        return owner.trends.appendDailyEntries();
    }
}

/*
 * Maps any Boolean to the result of ActivityTrends.appendMonthlyEntries, reached through the
 * listener's trends field; the upstream value is ignored.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import io.reactivex.functions.Function;

class MonthlyTrendsLoadMapper implements Function<Boolean, Boolean> {
    final ActivityDataListener outer;

    MonthlyTrendsLoadMapper(ActivityDataListener listener) {
        this.outer = listener;
    }

    @Override
    public Boolean apply(Boolean value) throws Exception {
        return this.outer.trends.appendMonthlyEntries();
    }
}

/*
 * Rx mapping step that ignores its Boolean input and returns the week graph adapter built by
 * StepsTrends.buildWeekAdapter.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;

import io.reactivex.functions.Function;

class WeekAdapterFunction implements Function<Boolean, GraphAdapter> {
    final StepsTrends trends;

    WeekAdapterFunction(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public GraphAdapter apply(Boolean hasData) throws Exception {
        return trends.buildWeekAdapter();
    }
}

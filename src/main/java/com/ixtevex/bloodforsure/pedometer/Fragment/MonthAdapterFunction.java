/*
 * Rx mapping step that ignores its Boolean input and returns the month graph adapter built by
 * StepsTrends.buildMonthAdapter.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;

import io.reactivex.functions.Function;

class MonthAdapterFunction implements Function<Boolean, GraphAdapter> {
    final StepsTrends trends;

    MonthAdapterFunction(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public GraphAdapter apply(Boolean hasData) throws Exception {
        return trends.buildMonthAdapter();
    }
}

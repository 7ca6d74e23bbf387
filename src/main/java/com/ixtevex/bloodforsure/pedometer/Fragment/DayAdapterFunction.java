/*
 * Rx mapping step that ignores its Boolean input and returns the day graph adapter built by
 * StepsTrends.buildDayAdapter.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;

import io.reactivex.functions.Function;

class DayAdapterFunction implements Function<Boolean, GraphAdapter> {
    final StepsTrends trends;

    DayAdapterFunction(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public GraphAdapter apply(Boolean hasData) throws Exception {
        return trends.buildDayAdapter();
    }
}

package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightGraphAdapter;

/**
 * Ignores the seed value and builds the day graph adapter from the local weight table.
 */
class FillDaysMapper implements io.reactivex.functions.Function<Object, WeightGraphAdapter> {
    final WeightTrends trends;

    FillDaysMapper(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public WeightGraphAdapter apply(Object seed) throws Exception {
        return trends.buildDayAdapter();
    }
}

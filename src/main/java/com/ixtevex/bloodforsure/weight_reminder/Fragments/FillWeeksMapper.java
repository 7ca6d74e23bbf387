package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightGraphAdapter;

/**
 * Ignores the seed value and builds the week graph adapter from the local weight table.
 */
class FillWeeksMapper implements io.reactivex.functions.Function<Object, WeightGraphAdapter> {
    final WeightTrends trends;

    FillWeeksMapper(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public WeightGraphAdapter apply(Object seed) throws Exception {
        return trends.buildWeekAdapter();
    }
}

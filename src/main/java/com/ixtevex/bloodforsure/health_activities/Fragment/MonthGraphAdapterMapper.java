package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;

import io.reactivex.functions.Function;

class MonthGraphAdapterMapper implements Function<Boolean, ActivityGraphAdapter> {
    final ActivityTrends trends;

    MonthGraphAdapterMapper(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public ActivityGraphAdapter apply(Boolean value) throws Exception {
        // Builds the month adapter in the map step. The Boolean input is ignored, and
        // MonthGraphAdapterObserver installs the result.
        return this.trends.buildMonthAdapter();
    }
}

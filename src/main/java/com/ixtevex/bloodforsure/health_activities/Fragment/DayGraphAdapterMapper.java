package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;

import io.reactivex.functions.Function;

class DayGraphAdapterMapper implements Function<Boolean, ActivityGraphAdapter> {
    final ActivityTrends trends;

    DayGraphAdapterMapper(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public ActivityGraphAdapter apply(Boolean value) throws Exception {
        // Builds the day adapter in the map step. The Boolean input is ignored, and
        // DayGraphAdapterObserver installs the result.
        return this.trends.buildDayAdapter();
    }
}

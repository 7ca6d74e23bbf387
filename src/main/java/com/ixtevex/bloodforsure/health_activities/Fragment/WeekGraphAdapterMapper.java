package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;

import io.reactivex.functions.Function;

class WeekGraphAdapterMapper implements Function<Boolean, ActivityGraphAdapter> {
    final ActivityTrends trends;

    WeekGraphAdapterMapper(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public ActivityGraphAdapter apply(Boolean value) throws Exception {
        // Builds the week adapter in the map step. The Boolean input is ignored, and
        // WeekGraphAdapterObserver installs the result.
        return this.trends.buildWeekAdapter();
    }
}

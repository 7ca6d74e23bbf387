package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;

import io.reactivex.functions.Function;

class GraphAdapterMapper implements Function<Boolean, ActivityGraphAdapter> {
    final ActivityTrends trends;

    GraphAdapterMapper(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public ActivityGraphAdapter apply(Boolean value) throws Exception {
        // Builds the day adapter in the map step. The Boolean input is ignored, and
        // GraphAdapterObserver6 installs the result.
        return this.trends.buildDayAdapter();
    }
}

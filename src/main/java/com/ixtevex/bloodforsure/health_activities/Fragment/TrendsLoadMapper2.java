package com.ixtevex.bloodforsure.health_activities.Fragment;

import io.reactivex.functions.Function;

class TrendsLoadMapper2 implements Function<Boolean, Boolean> {
    final ActivityDataListener outer;

    TrendsLoadMapper2(ActivityDataListener listener) {
        this.outer = listener;
    }

    @Override
    public Boolean apply(Boolean value) throws Exception {
        return this.outer.trends.appendMonthlyEntries();
    }
}

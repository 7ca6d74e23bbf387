/*
 * RxJava mapping step. The incoming Boolean is ignored, and the adapter is built by
 * CalorieTrends.createDayGraph on whatever thread the surrounding chain chooses.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;

class MonthGraphFunction implements io.reactivex.functions.Function<Boolean, GraphAdapter> {
    final CalorieTrends trends;
    MonthGraphFunction(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public GraphAdapter apply(Boolean aBoolean) throws Exception {
        return trends.createDayGraph();
    }
}

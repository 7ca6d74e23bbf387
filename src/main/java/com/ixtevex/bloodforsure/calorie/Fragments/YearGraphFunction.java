/*
 * RxJava mapping step. The incoming Boolean is ignored, and the adapter is built by
 * CalorieTrends.createMonthGraph on whatever thread the surrounding chain chooses.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;

class YearGraphFunction implements io.reactivex.functions.Function<Boolean, GraphAdapter> {
    final CalorieTrends trends;
    YearGraphFunction(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public GraphAdapter apply(Boolean aBoolean) throws Exception {
        return trends.createMonthGraph();
    }
}

package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;

class YearGraphFunction implements f.b.d.n<Boolean, GraphAdapter> {
    final CalorieTrends trends;
    YearGraphFunction(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public GraphAdapter apply(Boolean aBoolean) throws Exception {
        // Despite the class name, the graph here comes from createMonthGraph.
        return trends.createMonthGraph();
    }
}

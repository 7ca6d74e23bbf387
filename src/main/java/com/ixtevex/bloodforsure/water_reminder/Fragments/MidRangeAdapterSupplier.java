/*
 * RxJava map step that ignores its Integer input and returns trends.createMidRangeAdapter, built
 * on whatever scheduler the chain runs this step on.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGraphAdapter;

class MidRangeAdapterSupplier implements io.reactivex.functions.Function<Integer, WaterGraphAdapter> {


    final WaterTrends trends;

    MidRangeAdapterSupplier(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public WaterGraphAdapter apply(Integer integer) throws Exception {
        return trends.createMidRangeAdapter();
    }
}

/*
 * An Rx map stage that passes the first two incoming integers to computeRangeStats and emits the
 * array it returns; any further elements are ignored.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class TrendsValuesMapper implements io.reactivex.functions.Function<Integer[], Integer[]> {
    final WeightTrends trends;
    TrendsValuesMapper(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public Integer[] apply(Integer[] nums) throws Exception {
        return trends.computeRangeStats(nums[0],nums[1]);
    }
}

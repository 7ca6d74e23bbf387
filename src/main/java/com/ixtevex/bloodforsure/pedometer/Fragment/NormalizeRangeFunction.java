/*
 * Rx mapping step that passes the first two entries of a range array to
 * StepsTrends.normalizeRange; the array needs at least two elements.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import io.reactivex.functions.Function;

class NormalizeRangeFunction implements Function<Integer[], Integer[]> {
    final StepsTrends trends;

    NormalizeRangeFunction(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public Integer[] apply(Integer[] range) throws Exception {
        return trends.normalizeRange(range[0], range[1]);
    }
}

/*
 * An RxJava map step that hands an Integer array to ActivityTrends.computeRange and returns its
 * result, running on whatever scheduler the chain assigns.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import io.reactivex.functions.Function;

class IntegerPairMapper implements Function<Integer[], Integer[]> {
    final ActivityTrends trends;

    IntegerPairMapper(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public Integer[] apply(Integer[] values) throws Exception {
        return this.trends.computeRange(values);
    }
}
